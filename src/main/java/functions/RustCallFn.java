package functions;

public interface RustCallFn {
    Object invoke(Object argument);
}
