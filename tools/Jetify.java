import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Build step (run by pom.xml): rewrites the android.support references of every AAR in args[0]
 * to androidx with Jetifier, writing the results under the same names into args[1].
 */
public class Jetify {
    public static void main(String[] args) {
        File out = new File(args[1]);
        // The output files need this directory to exist.
        out.mkdirs();
        Set<FileMapping> files = new HashSet<>();
        // Every entry of args[0] is treated as an AAR; a path that isn't a directory makes
        // listFiles return null, and the loop then throws.
        for (File aar : new File(args[0]).listFiles()) {
            files.add(new FileMapping(aar, new File(out, aar.getName())));
        }
        Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null).transform2(files, true, false);
    }
}
