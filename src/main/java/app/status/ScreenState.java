package app.status;

import functions.NoArgFunction;

/**
 * Common view of a screen: an error flag plus the callbacks every state supplies.
 */
public interface ScreenState {
   boolean isError();

   NoArgFunction getOnSignupClicked();

   NoArgFunction getOnReload();

   NoArgFunction getOnDocumentationClicked();

   NoArgFunction getOnSupportClicked();
}
