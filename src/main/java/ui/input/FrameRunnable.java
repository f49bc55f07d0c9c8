/*
 * Adapts a Runnable to a Choreographer frame callback: each doFrame call runs the task once and
 * ignores the frame time.
 */
package ui.input;

import android.view.Choreographer;

public final class FrameRunnable implements Choreographer.FrameCallback {
    public final int mode;
    public final Runnable task;

    public FrameRunnable(Runnable runnable, int mode) {
          this.mode = mode;
          this.task = runnable;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
          int currentMode = this.mode;
          Runnable runnable = this.task;
          // Both branches run the task once; mode only decides which return path is taken.
          if (currentMode == 0) {
                runnable.run();
                return;
          }
          runnable.run();
    }
}
