/*
 * Device stand-in: the GPU. A GL20 (and GL10, for the renderer callbacks) that draws nothing:
 * it hands out ids, reports shaders compiled, programs linked and framebuffers complete,
 * and answers glGetIntegerv with usable sizes.
 */
package dallaren.taxi.game.device;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.opengles.GL10;

public final class FakeGL {

    private FakeGL() {
    }

    public static GL20 create() {
        AtomicInteger ids = new AtomicInteger();
        return (GL20) Proxy.newProxyInstance(FakeGL.class.getClassLoader(), new Class<?>[] {GL20.class, GL10.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "glGenTexture": case "glGenBuffer": case "glGenFramebuffer": case "glGenRenderbuffer":
                        case "glCreateShader": case "glCreateProgram":
                            return ids.incrementAndGet();
                        case "glGetUniformLocation": case "glGetAttribLocation":
                            // Every name gets location 1, where a real OpenGL ES driver gives -1
                            // for one the program lacks.
                            return 1;
                        case "glCheckFramebufferStatus":
                            return GL20.GL_FRAMEBUFFER_COMPLETE;
                        case "glGetShaderiv": case "glGetProgramiv":
                            int pname = (Integer) args[1];
                            ((IntBuffer) args[2]).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
                            return null;
                        case "glGetIntegerv":
                            ((IntBuffer) args[1]).put(0, (Integer) args[0] == GL20.GL_MAX_TEXTURE_SIZE ? 4096 : 16);
                            return null;
                        case "glGetString": case "glGetShaderInfoLog": case "glGetProgramInfoLog":
                            // An empty string here, where a real driver reports its version and
                            // vendor and any compile messages.
                            return "";
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        case "toString":
                            return "FakeGL";
                        default:
                            Class<?> type = method.getReturnType();
                            return type == boolean.class ? Boolean.FALSE : type == int.class ? (Object) 0 : type == float.class ? (Object) 0f : null;
                    }
                });
    }
}
