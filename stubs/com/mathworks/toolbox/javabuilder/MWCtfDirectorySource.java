// Stand-in for the MATLAB Runtime's Java API, which works only inside the runtime.
package com.mathworks.toolbox.javabuilder;

import java.io.File;

/**
 * A component source that is a folder holding the component's MATLAB file.
 */
public class MWCtfDirectorySource extends MWCtfSource
{
    private final File fFolder;

    /** Creates a source for the folder at <code>path</code>. */
    public MWCtfDirectorySource(String path)
    {
        fFolder = new File(path);
    }

    /** Returns the folder itself; nothing is extracted. */
    @Override
    public File getFolder(MWCtfExtractLocation location, String componentName, String componentId)
    {
        return fFolder;
    }
}
