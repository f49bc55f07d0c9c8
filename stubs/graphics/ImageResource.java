// Stands in for a drawable resource reference (a painter resource id).
package graphics;

public final class ImageResource {
    public final int id;

    public ImageResource(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageResource && ((ImageResource) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return "ImageResource(id=" + id + ")";
    }
}
