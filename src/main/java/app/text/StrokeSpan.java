/*
 * Text span that copies a PaintStyle onto the TextPaint. FillStyle.instance sets fill, and a
 * StrokeStyle sets stroke with its width, miter, join and cap and clears any path effect. Any
 * other style, or a null paint, leaves the paint unchanged.
 */
package app.text;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import kotlin.jvm.internal.Intrinsics;

import drawing.FillStyle;
import drawing.PaintStyle;
import drawing.StrokeStyle;

import graphics.StrokeTypes;

public final class StrokeSpan extends CharacterStyle implements UpdateAppearance {
    public final PaintStyle style;

    public StrokeSpan(PaintStyle style) {
        this.style = style;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        if (tp != null) {
            Paint.Cap cap;
            PaintStyle drawStyle = this.style;
            // The fill branch sets only the paint style; stroke width, join, cap and path effect
            // stay as they were.
            if (Intrinsics.areEqual(drawStyle, FillStyle.instance)) {
                tp.setStyle(Paint.Style.FILL);
            } else if (drawStyle instanceof StrokeStyle) {
                tp.setStyle(Paint.Style.STROKE);
                tp.setStrokeWidth(((StrokeStyle) drawStyle).width);
                tp.setStrokeMiter(((StrokeStyle) drawStyle).miter);
                int joinType = ((StrokeStyle) drawStyle).join;
                // Join codes 0, 1 and 2 give MITER, ROUND and BEVEL; any other code keeps MITER.
                Paint.Join join = Paint.Join.MITER;
                if (!StrokeTypes.sameJoin(joinType, 0)) {
                    if (StrokeTypes.sameJoin(joinType, 1)) {
                        join = Paint.Join.ROUND;
                    } else if (StrokeTypes.sameJoin(joinType, 2)) {
                        join = Paint.Join.BEVEL;
                    }
                }
                tp.setStrokeJoin(join);
                int capType = ((StrokeStyle) drawStyle).cap;
                // Cap codes 1 and 2 give ROUND and SQUARE; code 0 and any unknown code give BUTT.
                if (!StrokeTypes.sameCap(capType, 0)) {
                    if (StrokeTypes.sameCap(capType, 1)) {
                        cap = Paint.Cap.ROUND;
                    } else if (StrokeTypes.sameCap(capType, 2)) {
                        cap = Paint.Cap.SQUARE;
                    } else {
                        cap = Paint.Cap.BUTT;
                    }
                } else {
                    cap = Paint.Cap.BUTT;
                }
                tp.setStrokeCap(cap);
                // Clearing the path effect stops an effect set earlier on this paint from carrying
                // over into the stroked text.
                tp.setPathEffect(null);
            }
        }
    }
}
