package GardeVia;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The <code>Autoscaling</code> class provides a Java interface to the
 * compiled MATLAB functions from the file <code>GardeVia.m</code>.
 */
public class Autoscaling extends MWComponentInstance<Autoscaling> implements AutoscalingRemote
{
    /**
     * Tracks all instances of this class so that
     * <code>disposeAllInstances</code> can dispose of them.
     */
    private static final Set<Disposable> sInstances = new HashSet<Disposable>();

    /**
     * Maintains information used in calling the <code>GardeVia</code> MATLAB function.
     */
    private static final MWFunctionSignature sGardeViaSignature =
        new MWFunctionSignature(/* max outputs = */ 1,
                                /* has varargout = */ false,
                                /* function name = */ "GardeVia",
                                /* max inputs = */ 1,
                                /* has varargin = */ false);

    /**
     * Shared initialization implementation - private
     * @throws MWException An error has occurred during the function call.
     */
    private Autoscaling (final MWMCR mcr) throws MWException
    {
        super(mcr);
        // add this to sInstances
        synchronized(Autoscaling.class) {
            // Registration takes the class lock, the same lock used by dispose and
            // disposeAllInstances, so the set is never changed concurrently.
            sInstances.add(this);
        }
    }

    /** Constructs a new instance of the <code>Autoscaling</code> class. */
    public Autoscaling() throws MWException
    {
        // This uses the factory's default options, which load the CTF through the factory class's
        // class loader.
        this(Autoscaling_MATLABMCRFactory.newInstance());
    }

    private static MWComponentOptions getPathToComponentOptions(String path)
    {
        // One path serves as both the CTF source directory and the extraction location.
        return new MWComponentOptions(new MWCtfExtractLocation(path),
                                      new MWCtfDirectorySource(path));
    }
    
    /** Constructs a new instance of the <code>Autoscaling</code> class. */
    public Autoscaling(final String pathToCTF) throws MWException
    {
        this(Autoscaling_MATLABMCRFactory.newInstance(getPathToComponentOptions(pathToCTF)));
    }
    
    /** Constructs a new instance of the <code>Autoscaling</code> class. */
    public Autoscaling(MWComponentOptions componentOptions) throws MWException
    {
        this(Autoscaling_MATLABMCRFactory.newInstance(componentOptions));
    }
    
    /**
     * Disposes of this instance of <code>Autoscaling</code>.
     */
    @Override
    public void dispose()
    {
        try {
            super.dispose();
        } finally {
            synchronized(Autoscaling.class) {
                // This runs in a finally block so the instance leaves sInstances even when
                // super.dispose throws; otherwise disposeAllInstances would call dispose on it
                // again.
                sInstances.remove(this);
            }
        }
    }
    
    /**
     * Invokes the MATLAB function <code>GardeVia</code> from the file
     * <code>GardeVia.m</code>, which takes one input and returns at
     * most one output.
     * @param nargout Number of outputs to return.
     * @param rhs     The inputs to the MATLAB function.
     * @return        Array of length nargout containing the function outputs. Outputs are
     *                returned sequentially, beginning with the first output. The number
     *                of returned outputs may be less than nargout. Each output is
     *                stored as a Java Object.
     * @throws MWException An error has occurred during the function call.
     */
    public Object[] GardeVia(int nargout, Object... rhs) throws MWException
    {
        // Arrays.asList below is a fixed-size view backed by this array, so outputs the runtime
        // writes into the list appear in lhs. Slots the call does not fill stay null.
        Object[] lhs = new Object[nargout];
        fMCR.invoke(Arrays.asList(lhs),
                    MWMCR.getRhsCompat(rhs, sGardeViaSignature),
                    sGardeViaSignature);
        return lhs;
    }
    
    
    /**
     * Runs the <code>GardeVia</code> function as a standalone
     * program with the given command-line arguments.
     */

    public static void main (String[] args)
    {
        try {
            MWMCR mcr = Autoscaling_MATLABMCRFactory.newInstance();
            mcr.runMain(sGardeViaSignature, args);
            // This is reached only when runMain returns without throwing.
            mcr.dispose();
        } catch (Throwable t) {
            // Any Throwable, including Errors, is printed, and main then returns normally.
            t.printStackTrace();
        }
    }

    /** Frees native resources associated with the remote objects used by
     * <code>Autoscaling</code> instances. Once this method is called, any further
     * attempt to use all <code>Autoscaling</code> instances will fail.
     */
    public static void disposeAllInstances()
    {
        synchronized(Autoscaling.class) {
            // Iterate over a copy, since dispose() removes each instance from sInstances.
            for (Disposable instance : new HashSet<Disposable>(sInstances)) {
                instance.dispose();
            }
            // This is not reached if an instance's dispose throws, since the exception leaves the
            // loop.
            sInstances.clear();
        }
    }
    
    
    /**
     * Invokes the MATLAB function <code>GardeVia</code> from the file
     * <code>GardeVia.m</code>, which takes one input and returns at
     * most one output.
     * @param lhs     array in which to place outputs.
     * @param rhs     The inputs to the MATLAB function.
     * @throws MWException An error has occurred during the function call.
     */
    public void GardeVia(List lhs, List rhs) throws MWException
    {
        fMCR.invoke(lhs, rhs, sGardeViaSignature);
    }
    
    /**
     * Invokes the MATLAB function <code>GardeVia</code> from the file
     * <code>GardeVia.m</code>, which takes one input and returns at
     * most one output.
     * @param lhs     array in which to place outputs.
     * @param rhs     The inputs to the MATLAB function.
     * @throws MWException An error has occurred during the function call.
     */
    public void GardeVia(Object[] lhs, Object[] rhs) throws MWException
    {
        // The lists are views over the caller's arrays, so outputs are written straight into lhs,
        // whose length is fixed and cannot grow.
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sGardeViaSignature);
    }
    
}
