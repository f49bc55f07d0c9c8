package app.json;

import java.util.ArrayList;
import java.util.List;

/**
 * A pending collection reference; values that arrive before it resolves are collected here.
 */
public final class CollectionReferring {
    public final List<Object> next = new ArrayList<>();
}
