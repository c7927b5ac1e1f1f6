package ads.session;

/**
 * A session is either of the default kind or native.
 */
public enum Kind {
   DEFAULT,
   NATIVE
}
