// Stand-in for the MATLAB Runtime's Java API, which works only inside the runtime.
package com.mathworks.toolbox.javabuilder;

/**
 * Where a component comes from and where it is extracted to.
 */
public class MWComponentOptions
{
    private final MWCtfExtractLocation fExtractLocation;
    private MWCtfSource fCtfSource;

    /** Creates options with the given location and source. */
    public MWComponentOptions(MWCtfExtractLocation location, MWCtfSource source)
    {
        fExtractLocation = location;
        fCtfSource = source;
    }

    /** Creates a copy of <code>options</code>. */
    public MWComponentOptions(MWComponentOptions options)
    {
        this(options.fExtractLocation, options.fCtfSource);
    }

    /** Returns the extract location. */
    public MWCtfExtractLocation getExtractLocation()
    {
        return fExtractLocation;
    }

    /** Returns the component source, or null. */
    public MWCtfSource getCtfSource()
    {
        return fCtfSource;
    }

    /** Sets the component source. */
    public void setCtfSource(MWCtfSource source)
    {
        fCtfSource = source;
    }
}
