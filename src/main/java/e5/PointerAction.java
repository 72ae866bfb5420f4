package e5;

import com.sun.jna.Pointer;

public interface PointerAction {
    Object invoke(Pointer pointer);
}
