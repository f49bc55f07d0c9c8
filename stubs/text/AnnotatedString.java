// Stands in for the UI toolkit's text with span, paragraph and annotation lists.
package text;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class AnnotatedString {
    public final String text;
    private final List<?> spans, paragraphs, annotations;

    /**
     * Unlike Compose's AnnotatedString, which throws when paragraph style ranges overlap or are
     * out of order, this stub accepts any lists.
     */
    public AnnotatedString(String text, List<?> spanStyles, List<?> paragraphStyles, List<?> annotations) {
        this.text = text;
        this.spans = orEmpty(spanStyles);
        this.paragraphs = orEmpty(paragraphStyles);
        this.annotations = orEmpty(annotations);
    }

    private static List<?> orEmpty(List<?> l) {
        return l == null ? Collections.emptyList() : l;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AnnotatedString)) return false;
        AnnotatedString a = (AnnotatedString) o;
        return text.equals(a.text) && spans.equals(a.spans) && paragraphs.equals(a.paragraphs) && annotations.equals(a.annotations);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, spans, paragraphs, annotations);
    }

    @Override
    public String toString() {
        return text;
    }
}
