// Stands in for the UI toolkit's shader brush, which builds a shader for a size.
package graphics;

import android.graphics.Shader;

public interface ShaderSource {
    Shader createShader(long packedSize);
}
