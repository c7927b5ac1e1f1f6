package support.meta.annotations;

public @interface ParamAnnotation {
}
