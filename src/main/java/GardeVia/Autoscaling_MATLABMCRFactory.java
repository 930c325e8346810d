package GardeVia;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

/**
 * An opaque factory class for the compiled MATLAB functions from the
 * M-file <code>GardeVia.m</code>.
 * @see com.mathworks.toolbox.javabuilder.internal.MWMCR
 * @see com.mathworks.toolbox.javabuilder.MWComponentOptions
 */
 
public class Autoscaling_MATLABMCRFactory
{
    // Name of the un-extracted CTF.
    private static final String sComponentName = "GardeVia";
    
    // Component ID
    private static final String sComponentId = "Autoscaling__E26BC18962880005CC46CB56ABFC7AEB";
    
    // Default component options
    private static final MWComponentOptions sDefaultComponentOptions
        = new MWComponentOptions(
            MWCtfExtractLocation.EXTRACT_TO_CACHE,
            new MWCtfClassLoaderSource(Autoscaling_MATLABMCRFactory.class) );
    
    /**
     * The constructor is private because the class offers only static factory methods.
     */
    private Autoscaling_MATLABMCRFactory()
    {
        // Never called.
    }
    
    /**
     * Create a new MCR instance.
     * @param componentOptions Defines the runtime options associated with
     *                         this instance of the deployed component.
     * @return New MCR instance.
     * @see com.mathworks.toolbox.javabuilder.MWComponentOptions
     */
    public static MWMCR newInstance(MWComponentOptions componentOptions)
            throws MWException
    {
        // A missing CTF source is filled in with the default class-loader source. The change goes
        // on a new options object built from the argument, so the caller's options are left
        // unmodified. A null componentOptions throws NullPointerException here.
        if (null == componentOptions.getCtfSource()) {
            componentOptions = new MWComponentOptions(componentOptions);
            componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        return MWMCR.newInstance(
            componentOptions, 
                Autoscaling_MATLABMCRFactory.class, 
                sComponentName, 
                sComponentId,
            new int[]{8,5,0});
    }
    
    /**
     * Create a new MCR instance.
     * @see com.mathworks.toolbox.javabuilder.MWComponentOptions
     */
    public static MWMCR newInstance()
    throws MWException
    {
        // The defaults always carry a CTF source, so the substitution in the other overload is
        // skipped.
        return newInstance( sDefaultComponentOptions );
    }

    
}
