package e.q.omid;

/**
 * The OM SDK service script given to native ad sessions (OmidServiceNameProvider). The IAB's own
 * script is not part of this build; this one keeps the session's events on the page in
 * window.omidEvents, each with its time, for verification scripts to read.
 */
final class OmidJsScript {
    static final String CONTENT =
            "(function(w){w.omidEvents=w.omidEvents||[];"
                    + "w.omidSessionInterface={sendEvent:function(type,data){"
                    + "w.omidEvents.push({type:type,data:data,time:Date.now()});}};})(this);";
}
