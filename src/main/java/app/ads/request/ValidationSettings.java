/*
 * Immutable value holding request validation options: a sleep value, a parallel count, a
 * bulk-response flag, a redirect count, a maximum redirect time and a list of StorageInfo entries.
 * Every instance is built by the six-argument constructor, which passes the list to
 * ReflectionDispatcher before assigning the fields. The no-argument constructor and copy both
 * route through that constructor, and copyWithDefaults routes through copy. equals and hashCode
 * cover all six fields in declaration order, and equals hands the list comparison to a dispatcher
 * call.
 */
package app.ads.request;

import support.meta.annotations.f;

import java.util.ArrayList;
import java.util.List;

import runtime.strings.StringDecryptor;
import runtime.dispatch.ReflectionDispatcher;

import support.meta.annotations.ParamAnnotation;

import common.util.helpers.ListHelper;
import app.device.info.Preconditions;

public final class ValidationSettings {
    public final long component1() {
        return this.sleep;
    }

    public final int component2() {
        return this.validateParallel;
    }

    public final boolean component3() {
        return this.bulkResponse;
    }

    public final int component4() {
        return this.numOfRedirect;
    }

    public final long component5() {
        return this.maxRedirectTime;
    }

    @ParamAnnotation
    public final List<StorageInfo> component6() {
        return this.validation;
    }

    @ParamAnnotation
    public final ValidationSettings copy(long sleep, int validateParallel, boolean bulkResponse, int numOfRedirect, long maxRedirectTime, @ParamAnnotation List<StorageInfo> validation) {
        // copy checks validation through Preconditions.requireNotNull, and the constructor then
        // passes it to ReflectionDispatcher, so every copy goes through both steps on the list.
        Preconditions.requireNotNull(validation, StringDecryptor.decryptString("1268844532cceb849ff891a2a2280f09"));
        return new ValidationSettings(sleep, validateParallel, bulkResponse, numOfRedirect, maxRedirectTime, validation);
    }

    @Override
    public boolean equals(Object other) {
        if ((this != other)) {
            if ((other instanceof ValidationSettings)) {
                ValidationSettings that = (ValidationSettings) other;
                boolean matches;
                // The comparisons are chained, so each flag is true only if the one before it was.
                // The first field that differs makes every later flag false. matches is reused for
                // the redirect-count step.
                if ((this.sleep == that.sleep)) {
                    matches = true;
                } else {
                    matches = false;
                }

                boolean parallelMatches;
                if (matches && this.validateParallel == that.validateParallel) {
                    parallelMatches = true;
                } else {
                    parallelMatches = false;
                }

                boolean bulkMatches;
                if (parallelMatches && this.bulkResponse == that.bulkResponse) {
                    bulkMatches = true;
                } else {
                    bulkMatches = false;
                }

                if (bulkMatches && this.numOfRedirect == that.numOfRedirect) {
                    matches = true;
                } else {
                    matches = false;
                }

                // The long fields are compared with ==. Because && short-circuits, the dispatcher
                // compares the lists only when every scalar field already matched.
                if ((matches && this.maxRedirectTime == that.maxRedirectTime) && (boolean) ReflectionDispatcher.obfuscate(740, null, new Object[]{this.validation, that.validation})) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final boolean getBulkResponse() {
        return this.bulkResponse;
    }

    public final long getMaxRedirectTime() {
        return this.maxRedirectTime;
    }

    public final int getNumOfRedirect() {
        return this.numOfRedirect;
    }

    public final long getSleep() {
        return this.sleep;
    }

    public final int getValidateParallel() {
        return this.validateParallel;
    }

    @ParamAnnotation
    public final List<StorageInfo> getValidation() {
        return this.validation;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by XORing its high 32 bits into its low 32, as
        // Long.hashCode does. For example, sleep 1 and validateParallel 2 give (1*31 + 2)*31 =
        // 1023.
        int hash = ((int) (this.sleep ^ this.sleep >>> 32) * 31 + this.validateParallel) * 31;
        boolean bulk = this.bulkResponse;
        // bulkResponse adds 1 to the hash when true and 0 when false.
        int bulkHash = bulk ? 1 : 0;
        if (bulk) {
            bulkHash = 1;
        }

        // Continuing the example with bulkResponse false, numOfRedirect 0 and maxRedirectTime 0
        // gives ((1023*31 + 0)*31 + 0)*31 = 30476193, and the list hash is then added. With large
        // values the int arithmetic wraps silently.
        int result = (((hash + bulkHash) * 31 + this.numOfRedirect) * 31 + (int) (this.maxRedirectTime ^ this.maxRedirectTime >>> 32)) * 31;
        List validationList = this.validation;
        int listHash;
        // A null list adds 0 to the hash.
        if (validationList != null) {
            listHash = validationList.hashCode();
        } else {
            listHash = 0;
        }

        return result + listHash;
    }

    @Override
    public String toString() {
        return StringDecryptor.decryptString("806f3ff4015bfeebb16fe7ee1af1a643864b4ecbd24dfdf58c2253e202ffe827") + this.sleep + StringDecryptor.decryptString("6fa05d11e3795fd6a4870a55b6dbc18983e90b32943c7f2ba64b2eae8667524b") + this.validateParallel + StringDecryptor.decryptString("5674bf974cae44c5ddef6c08e4937d03") + this.bulkResponse + StringDecryptor.decryptString("d953bdc2ad20724fd34e12365700f21a864b4ecbd24dfdf58c2253e202ffe827") + this.numOfRedirect + StringDecryptor.decryptString("a7b5d1210e31bc659824ffdc62b945f6540ab3a1e94a786e8302298807bea014") + this.maxRedirectTime + StringDecryptor.decryptString("077078c9019aefaad825b1da95760aa4") + this.validation + StringDecryptor.decryptString("a482d49efdbcb9d6eb8397530805a6bd");
    }

    private final long sleep;
    private final int validateParallel;
    private final boolean bulkResponse;
    private final int numOfRedirect;
    private final long maxRedirectTime;
    private final List validation;
    private long spareSleepA;
    private long spareSleepB;
    private int spareParallelA;
    private int spareParallelB;
    private boolean spareBulkFlag;
    private int spareRedirectA;
    private int spareRedirectB;
    private int spareRedirectC;
    private long spareRedirectTimeA;
    private long spareRedirectTimeB;
    private long spareRedirectTimeC;
    private long spareRedirectTimeD;
    @f(
            b = ArrayList.class,
            c = StorageInfo.class
    )
    @ParamAnnotation
    private List<StorageInfo> spareValidation;

    public ValidationSettings() {
        // The no-argument form sets every number to zero, bulkResponse to false, and takes its
        // list from ListHelper.defaultList.
        this(0L, 0, false, 0, 0L, ListHelper.defaultList());
    }

    public ValidationSettings(long sleep, int validateParallel, boolean bulkResponse, int numOfRedirect, long maxRedirectTime, @ParamAnnotation List<StorageInfo> validation) {
        super();
        // The list goes to ReflectionDispatcher before any field is assigned. The scalar arguments
        // are stored as given with no range checks, so zero and negative values are accepted.
        ReflectionDispatcher.obfuscate(739, null, new Object[]{validation, StringDecryptor.decryptString("1268844532cceb849ff891a2a2280f09")});
        this.sleep = sleep;
        this.validateParallel = validateParallel;
        this.bulkResponse = bulkResponse;
        this.numOfRedirect = numOfRedirect;
        this.maxRedirectTime = maxRedirectTime;
        this.validation = validation;
    }

    // Each set bit of flag takes the value from settings instead of the matching argument.
    @ParamAnnotation
    public static ValidationSettings copyWithDefaults(ValidationSettings settings, long sleep, int validateParallel, boolean bulkResponse, int numOfRedirect, long maxRedirectTime, List validation, int flag, Object obj) {
        // Bit mapping: 1 is sleep, 2 validateParallel, 4 bulkResponse, 8 numOfRedirect, 16
        // maxRedirectTime and 32 validation. For example, flag 5 keeps settings' sleep and
        // bulkResponse and takes the other four from the arguments, while flag 63 reproduces all
        // of settings' values.
        long sleep1 = (flag & 1) != 0 ? settings.sleep : sleep;
        int validateParallel1 = (flag & 2) != 0 ? settings.validateParallel : validateParallel;
        boolean bulkResponse1 = (flag & 4) != 0 ? settings.bulkResponse : bulkResponse;
        int numOfRedirect1 = (flag & 8) != 0 ? settings.numOfRedirect : numOfRedirect;
        long maxRedirectTime1 = (flag & 16) != 0 ? settings.maxRedirectTime : maxRedirectTime;
        List validation1 = (flag & 32) != 0 ? settings.validation : validation;
        // The result is built through copy, so the chosen list gets the same null check as a
        // direct copy, whether it came from settings or from the argument.
        return settings.copy(sleep1, validateParallel1, bulkResponse1, numOfRedirect1, maxRedirectTime1, validation1);
    }
}
