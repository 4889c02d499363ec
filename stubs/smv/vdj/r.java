package smv.vdj;

import java.io.FilterInputStream;
import java.io.InputStream;

// Stand-in for outside code that is not served anywhere: it wraps a resource stream and
// passes its bytes through unchanged (it decodes nothing).
public class r extends FilterInputStream {
    public r(InputStream in) {
        super(in);
    }
}
