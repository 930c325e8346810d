// Stand-in for the MATLAB Runtime's Java API, which works only inside the runtime.
package com.mathworks.toolbox.javabuilder;

import java.io.File;

/**
 * Where a component's MATLAB file comes from.
 */
public abstract class MWCtfSource
{
    /**
     * Returns the folder that is to hold <code>componentName.m</code>, extracted to a folder
     * per <code>componentId</code> below location where the source needs it.
     * @throws MWException The component could not be extracted.
     */
    public abstract File getFolder(MWCtfExtractLocation location, String componentName,
                                   String componentId) throws MWException;
}
