/*
 * Holds an AnnotatedString with a packed selection and an optional packed composition range, both
 * clamped to the text's bounds on construction. Each packed long carries its start in the upper 32
 * bits and its end in the lower 32 bits, and any end outside 0 to the text length is forced into
 * that range. equals and hashCode use text, selection and composition together.
 */
package ui.input;

import text.TextRange;

import holders.Holder;
import holders.Holders;

import kotlin.ranges.RangesKt;

import text.AnnotatedString;

import base.RangePacking;
import kotlin.jvm.internal.Intrinsics;

public final class TextFieldValue {
    public final AnnotatedString text;
    public final TextRange composition;
    public final long selection;

    static {
          Holder holder = Holders.DEFAULT;
    }
    public TextFieldValue(AnnotatedString annotatedString, long packedSelection, TextRange textRange) {
          long compositionValue;
          TextRange compositionRange;
          this.text = annotatedString;
          String str = annotatedString.text;
          // Example: for text "abc", start 1 with end 7 clamps the end to 3 and repacks (1, 3),
          // while start 1 with end 2 keeps the original long.
          int start = ((int) (packedSelection >> 32));
          int marker = TextRange.MARKER;
          int inRange = RangesKt.coerceIn(start, 0, str.length());
          int coerceIn = RangesKt.coerceIn((int) (packedSelection & 4294967295L), 0, str.length());
          // keep the packed value when already inside the text, otherwise repack the clamped bounds
          this.selection = (inRange == start && coerceIn == ((int) (packedSelection & 4294967295L))) ? packedSelection : RangePacking.pack(inRange, coerceIn);
          // A null composition stays null; otherwise it is clamped the same way as the selection,
          // against the same length.
          if (textRange != null) {
                int length = str.length();
                long packed = textRange.packed;
                int compositionStart = (int) (packed >> 32);
                int coerceIn2 = RangesKt.coerceIn(compositionStart, 0, length);
                int coerceIn3 = RangesKt.coerceIn((int) (packed & 4294967295L), 0, length);
                compositionValue = (coerceIn2 == compositionStart && coerceIn3 == ((int) (packed & 4294967295L))) ? textRange.packed : RangePacking.pack(coerceIn2, coerceIn3);
                compositionRange = new TextRange(compositionValue);
          } else {
                compositionRange = null;
          }
          this.composition = compositionRange;
    }

    @Override
    public final boolean equals(Object obj) {
          if (this == obj) {
                return true;
          }
          if (!(obj instanceof TextFieldValue)) {
                return false;
          }
          TextFieldValue other = (TextFieldValue) obj;
          int marker = TextRange.MARKER;
          // Compares the cheap packed selection first, then the composition, then the text.
          return this.selection == other.selection && Intrinsics.areEqual(this.composition, other.composition) && Intrinsics.areEqual(this.text, other.text);
    }

    @Override
    public final int hashCode() {
          int hashCode = this.text.hashCode() * 31;
          int marker = TextRange.MARKER;
          // Folds each long into an int by xoring its halves, as Long.hashCode does, and mixes the
          // parts with factor 31.
          int hashCode2 = (((int) (this.selection ^ (this.selection >>> 32))) + hashCode) * 31;
          TextRange textRange = this.composition;
          return hashCode2 + (textRange != null ? (int) (textRange.packed ^ (textRange.packed >>> 32)) : 0);
    }

    @Override
    public final String toString() {
          // The selection is shown through TextRange.describe, and the composition through string
          // concatenation, which prints null when absent.
          return "TextFieldValue(text='" + ((Object) this.text) + "', selection=" + TextRange.describe(this.selection) + ", composition=" + this.composition + ')';
    }
}
