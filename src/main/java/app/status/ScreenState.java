package app.status;

import kotlin.jvm.functions.Function0;

/**
 * Common view of a screen: an error flag plus the callbacks every state supplies.
 */
public interface ScreenState {
   boolean isError();

   Function0<Object> getOnSignupClicked();

   Function0<Object> getOnReload();

   Function0<Object> getOnDocumentationClicked();

   Function0<Object> getOnSupportClicked();
}
