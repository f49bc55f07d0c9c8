// Stand-in for providers.Provider: a source that reads one value as an Outcome.
package providers;

import app.location.Outcome;

public interface Provider {
    Outcome fetch();
}
