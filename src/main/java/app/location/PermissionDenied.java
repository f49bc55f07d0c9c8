/*
 * JsonKey subclass offering a single static instance named INSTANCE.
 */
package app.location;

public final class PermissionDenied extends JsonKey {
    public static final PermissionDenied INSTANCE = new PermissionDenied();
}
