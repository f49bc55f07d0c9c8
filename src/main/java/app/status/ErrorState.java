package app.status;

import kotlin.jvm.functions.Function0;

import graphics.ImageResource;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import util.HashCodes;

/**
 * Screen state for a failure: an image, texts, links and the callbacks for each action. isError
 * always returns true for this type.
 */
public final class ErrorState implements ScreenState {
   public final ImageResource image;
   public final String title;
   public final String description;
   public final List links;
   public final Function0<Object> onButtonClick;
   public final Function0<Object> onReload;
   public final Function0<Object> onSupportClicked;
   public final Function0<Object> onDocumentationClicked;
   public final Function0<Object> onSignupClicked;

   public ErrorState(ImageResource image, String title, String description, List links, Function0<Object> onButtonClick, Function0<Object> onReload, Function0<Object> onSupportClicked, Function0<Object> onDocumentationClicked, Function0<Object> onSignupClicked) {
      this.image = image;
      this.title = title;
      this.description = description;
      this.links = links;
      this.onButtonClick = onButtonClick;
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
      return true;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ErrorState)) {
         return false;
      } else {
         ErrorState state = (ErrorState)other;
         // The fields are compared in declaration order; any field added here must also go into
         // hashCode, or equal states could hash apart.
         if (!Intrinsics.areEqual(this.image, state.image)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, state.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, state.description)) {
            return false;
         } else if (!Intrinsics.areEqual(this.links, state.links)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onButtonClick, state.onButtonClick)) {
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
      // hashCode dereferences image, links and every callback directly, so a null in any of them
      // throws NullPointerException here even though equals accepts it.
      int hash = HashCodes.combine(this.description, HashCodes.combine(this.title, this.image.hashCode() * 31, 31), 31);
      // Each further field is folded in as acc * 31 + next, in the order links, onButtonClick,
      // onReload, onSupportClicked, onDocumentationClicked, onSignupClicked.
      return this.onSignupClicked.hashCode()
         + (
               this.onDocumentationClicked.hashCode()
                  + (
                        this.onSupportClicked.hashCode()
                           + (this.onReload.hashCode() + (this.onButtonClick.hashCode() + (this.links.hashCode() + hash) * 31) * 31)
                              * 31
                     )
                     * 31
            )
            * 31;
   }

   @Override
   public final String toString() {
      return "Error(image="
         + this.image
         + ", title="
         + this.title
         + ", description="
         + this.description
         + ", links="
         + this.links
         + ", onButtonCLick="
         + this.onButtonClick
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
