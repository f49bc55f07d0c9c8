package app.status;

import functions.NoArgFunction;
import util.Checks;

/**
 * Screen state that waits for a tap before starting; isError always returns false.
 */
public final class TapToBeginState implements ScreenState {
   public final NoArgFunction onTap;
   public final NoArgFunction onReload;
   public final NoArgFunction onSupportClicked;
   public final NoArgFunction onDocumentationClicked;
   public final NoArgFunction onSignupClicked;

   public TapToBeginState(NoArgFunction onTap, NoArgFunction onReload, NoArgFunction onSupportClicked, NoArgFunction onDocumentationClicked, NoArgFunction onSignupClicked) {
      this.onTap = onTap;
      this.onReload = onReload;
      this.onSupportClicked = onSupportClicked;
      this.onDocumentationClicked = onDocumentationClicked;
      this.onSignupClicked = onSignupClicked;
   }

   @Override
   public final NoArgFunction getOnSignupClicked() {
      return this.onSignupClicked;
   }

   @Override
   public final NoArgFunction getOnReload() {
      return this.onReload;
   }

   @Override
   public final NoArgFunction getOnDocumentationClicked() {
      return this.onDocumentationClicked;
   }

   @Override
   public final NoArgFunction getOnSupportClicked() {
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
         if (!Checks.areEqual(this.onTap, state.onTap)) {
            return false;
         } else if (!Checks.areEqual(this.onReload, state.onReload)) {
            return false;
         } else if (!Checks.areEqual(this.onSupportClicked, state.onSupportClicked)) {
            return false;
         } else if (!Checks.areEqual(this.onDocumentationClicked, state.onDocumentationClicked)) {
            return false;
         } else {
            return Checks.areEqual(this.onSignupClicked, state.onSignupClicked);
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
