// Stand-in for the MATLAB Runtime's Java API, which works only inside the runtime.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.Disposable;

/**
 * Base of a component class: holds its runtime instance.
 */
public class MWComponentInstance<T> implements Disposable
{
    /** The runtime instance that runs the component's functions. */
    protected final MWMCR fMCR;

    /** Creates a component instance on <code>mcr</code>. */
    protected MWComponentInstance(MWMCR mcr)
    {
        fMCR = mcr;
    }

    /** Disposes of the runtime instance. */
    public void dispose()
    {
        fMCR.dispose();
    }
}
