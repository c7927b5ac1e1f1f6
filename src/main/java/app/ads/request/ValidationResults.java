/*
 * Immutable holder for a list of SessionState results, with equality, hashing and copying all
 * built around that one list. The constructor and copy both pass the incoming list to
 * ReflectionDispatcher before building the object. equals hands the list comparison to a
 * dispatcher call, so equality depends on that call. component1 and getResults return the same
 * stored reference.
 */
package app.ads.request;

import support.meta.annotations.f;

import java.util.ArrayList;
import java.util.List;

import runtime.strings.StringDecryptor;
import runtime.dispatch.ReflectionDispatcher;

import support.meta.annotations.ParamAnnotation;

public final class ValidationResults {
    @ParamAnnotation
    public final List<SessionState> component1() {
        return this.results;
    }

    @ParamAnnotation
    public final ValidationResults copy(@ParamAnnotation List<SessionState> results) {
        // copy passes the new list to ReflectionDispatcher and then builds a fresh instance
        // through the constructor, which passes it to the dispatcher a second time.
        ReflectionDispatcher.obfuscate(817, null, new Object[]{results, StringDecryptor.decryptString("5f2ebf2aeec7b407d6e368fd37b89541")});
        return new ValidationResults(results);
    }

    @Override
    public boolean equals(Object other) {
        if ((this != other)) {
            if ((other instanceof ValidationResults)) {
                ValidationResults that = (ValidationResults) other;
                // Identity and type are checked inline, and only the list comparison goes through
                // the dispatcher. Its result is cast to boolean, so the call must return a
                // Boolean.
                if ((boolean) ReflectionDispatcher.obfuscate(818, null, new Object[]{this.results, that.results})) {
                    return true;
                }

            }

            return false;
        } else {
            return true;
        }
    }

    @ParamAnnotation
    public final List<SessionState> getResults() {
        return this.results;
    }

    @Override
    public int hashCode() {
        List resultList = this.results;
        int hash;
        // A null list hashes to 0, so any two instances holding null share a hash code; otherwise
        // the hash is exactly the list's own hashCode.
        if (resultList != null) {
            hash = resultList.hashCode();
        } else {
            hash = 0;
        }

        return hash;
    }

    @Override
    public String toString() {
        return StringDecryptor.decryptString("4acfa231f37e511893bd8fc929cb556ad7763ee3497ec24d17a0538b6cc6d481") + this.results + StringDecryptor.decryptString("a482d49efdbcb9d6eb8397530805a6bd");
    }

    private final List results;
    @f(
            b = ArrayList.class,
            c = SessionState.class
    )
    @ParamAnnotation
    private List<SessionState> spareResults;
    private List spareResultsA;
    private List spareResultsB;
    private List spareResultsC;

    public ValidationResults(@ParamAnnotation List<SessionState> results) {
        super();
        ReflectionDispatcher.obfuscate(815, null, new Object[]{results, StringDecryptor.decryptString("5f2ebf2aeec7b407d6e368fd37b89541")});
        this.results = results;
    }

    // A set low bit of flag keeps the results of settings instead of the given list.
    @ParamAnnotation
    public static ValidationResults copyWithDefaults(ValidationResults settings, List results, int flag, Object obj) {
        // For example, flag 1 passes settings' own list to the dispatcher call whatever results
        // holds, and flag 0 passes the given list through unchanged.
        if ((flag & 1) != 0) {
            results = settings.results;
        }

        return (ValidationResults) ReflectionDispatcher.obfuscate(816, settings, new Object[]{results});
    }
}
