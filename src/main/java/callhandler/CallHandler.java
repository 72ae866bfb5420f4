package callhandler;

import callresult.CallResult;

import methodcall.PluginCall;

/**
 * Takes the host's method calls; each call is answered exactly once through its result.
 */
public interface CallHandler {
    void onCall(PluginCall call, CallResult result);
}
