/*
 * Carries one bean type's decoding setup in final fields that the constructor sets once. Each
 * reference is stored as passed, so the maps and sets stay shared with the code that built them
 * and can still change after construction.
 */
package app.request;

import app.mapper.BeanInfo;
import app.props.PropertyTable;

import java.util.HashMap;
import java.util.HashSet;

/**
 * What a builder collected for decoding one bean type.
 */
public final class BeanDecoder {
    public final ApiRequest builder;
    public final BeanInfo bean;
    public final PropertyTable props;
    /**
     * Raw type, so keys and values are untyped and readers must cast.
     */
    public final HashMap backRefs;
    public final HashSet ignorable;
    public final boolean ignoreAllUnknown;
    public final HashSet includable;
    public final boolean anyViews;

    public BeanDecoder(ApiRequest builder, BeanInfo bean, PropertyTable props, HashMap backRefs, HashSet ignorable, boolean ignoreAllUnknown, HashSet includable, boolean anyViews) {
        this.builder = builder;
        this.bean = bean;
        this.props = props;
        this.backRefs = backRefs;
        this.ignorable = ignorable;
        this.ignoreAllUnknown = ignoreAllUnknown;
        this.includable = includable;
        this.anyViews = anyViews;
    }
}
