// Stand-in for app.annotation.Introspector: finds alias names declared on a member, via Jackson's @JsonAlias.
package app.annotation;

import app.introspect.MemberRef;
import app.mapper.PropName;

import com.fasterxml.jackson.annotation.JsonAlias;

import java.io.Serializable;
import java.lang.reflect.AnnotatedElement;
import java.util.ArrayList;
import java.util.List;

public class Introspector implements Serializable {
    public List findAliases(MemberRef member) {
        JsonAlias alias = ((AnnotatedElement) member.member).getAnnotation(JsonAlias.class);
        if (alias == null) {
            return null;
        }
        List<PropName> names = new ArrayList<>();
        for (String name : alias.value()) {
            names.add(new PropName(name));
        }
        return names;
    }
}
