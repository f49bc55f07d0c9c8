// Stand-in for app.introspect.MemberRef: a reflected member whose access Jackson's ClassUtil fixes.
package app.introspect;

import com.fasterxml.jackson.databind.util.ClassUtil;

import java.lang.reflect.Member;

public class MemberRef {
    public final Member member;

    public MemberRef(Member member) {
        this.member = member;
    }

    public void fixAccess(boolean force) {
        ClassUtil.checkAndFixAccess(member, force);
    }
}
