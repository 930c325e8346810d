// Stand-in for the MATLAB Runtime's Java API, which works only inside the runtime.
package com.mathworks.toolbox.javabuilder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * A component source that is the resource <code>componentName.m</code> beside a class.
 */
public class MWCtfClassLoaderSource extends MWCtfSource
{
    private final Class<?> fClass;

    /** Creates a source for the resources beside <code>c</code>. */
    public MWCtfClassLoaderSource(Class<?> c)
    {
        fClass = c;
    }

    /** Copies the resource, where there is one, to a folder per component id below location. */
    @Override
    public File getFolder(MWCtfExtractLocation location, String componentName, String componentId)
        throws MWException
    {
        File folder = new File(location.getFolder(), componentId);
        try (InputStream in = fClass.getResourceAsStream(componentName + ".m")) {
            if (in != null) {
                folder.mkdirs();
                Files.copy(in, new File(folder, componentName + ".m").toPath(),
                           StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException e) {
            throw new MWException("Cannot extract " + componentName + ".m: " + e);
        }
        return folder;
    }
}
