// Stand-in for the MATLAB Runtime's Java API, which works only inside the runtime.
package com.mathworks.toolbox.javabuilder;

/**
 * An object that holds resources until it is disposed of.
 */
public interface Disposable
{
    /** Frees the resources of this object. */
    void dispose();
}
