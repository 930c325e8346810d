// Stand-in for the MATLAB Runtime's Java API, which works only inside the runtime.
package com.mathworks.toolbox.javabuilder;

import java.io.File;

/**
 * The folder that components are extracted to.
 */
public class MWCtfExtractLocation
{
    /** A cache folder below the system's temporary folder. */
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(
        new File(System.getProperty("java.io.tmpdir"), "mcrCache8.5").getPath());

    private final File fFolder;

    /** Creates a location for the folder at <code>path</code>. */
    public MWCtfExtractLocation(String path)
    {
        fFolder = new File(path);
    }

    /** Returns the folder. */
    public File getFolder()
    {
        return fFolder;
    }
}
