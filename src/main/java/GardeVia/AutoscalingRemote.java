package GardeVia;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * The <code>AutoscalingRemote</code> is an interface to the
 * compiled MATLAB functions from the M-file <code>GardeVia.m</code>
 */
public interface AutoscalingRemote extends Poolable
{
    /**
     * <code>GardeVia</code> is the function specified in <code>GardeVia.m</code>.
     * @param nargout Number of outputs.
     * @param in1 Input argument #1
     * @return Array of outputs
     */
    public Object[] GardeVia(final int nargout, final Object... in1)
        throws RemoteException;

    /**
     * Disposes of the remote application
     */
    void dispose() throws RemoteException;
}
