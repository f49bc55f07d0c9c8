package app.status;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Screen state that waits for a tap before starting; isError always returns false.
 */
public final class TapToBeginState implements ScreenState {
   public final Function0<Object> onTap;
   public final Function0<Object> onReload;
   public final Function0<Object> onSupportClicked;
   public final Function0<Object> onDocumentationClicked;
   public final Function0<Object> onSignupClicked;

   public TapToBeginState(Function0<Object> onTap, Function0<Object> onReload, Function0<Object> onSupportClicked, Function0<Object> onDocumentationClicked, Function0<Object> onSignupClicked) {
      this.onTap = onTap;
      this.onReload = onReload;
      this.onSupportClicked = onSupportClicked;
      this.onDocumentationClicked = onDocumentationClicked;
      this.onSignupClicked = onSignupClicked;
   }

   @Override
   public final Function0<Object> getOnSignupClicked() {
      return this.onSignupClicked;
   }

   @Override
   public final Function0<Object> getOnReload() {
      return this.onReload;
   }

   @Override
   public final Function0<Object> getOnDocumentationClicked() {
      return this.onDocumentationClicked;
   }

   @Override
   public final Function0<Object> getOnSupportClicked() {
      return this.onSupportClicked;
   }

   @Override
   public final boolean isError() {
      return false;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TapToBeginState)) {
         return false;
      } else {
         TapToBeginState state = (TapToBeginState)other;
         // Every field takes part in equality, so two states that differ only in one callback are
         // unequal.
         if (!Intrinsics.areEqual(this.onTap, state.onTap)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onReload, state.onReload)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onSupportClicked, state.onSupportClicked)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onDocumentationClicked, state.onDocumentationClicked)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.onSignupClicked, state.onSignupClicked);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folded as acc * 31 + next in the order onTap, onReload, onSupportClicked,
      // onDocumentationClicked, onSignupClicked. If every hash is 1 the result is 954305. Any null
      // callback throws NullPointerException.
      return this.onSignupClicked.hashCode()
         + ((this.onDocumentationClicked.hashCode() + (this.onSupportClicked.hashCode() + (this.onTap.hashCode() * 31 + this.onReload.hashCode()) * 31) * 31) * 31);
   }

   @Override
   public final String toString() {
      return "TapToBegin(onTap="
         + this.onTap
         + ", onReload="
         + this.onReload
         + ", onSupportClicked="
         + this.onSupportClicked
         + ", onDocumentationClicked="
         + this.onDocumentationClicked
         + ", onSignupClicked="
         + this.onSignupClicked
         + ")";
   }
}
