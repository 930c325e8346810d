// Stand-in for the MATLAB Runtime's Java API, which works only inside the runtime.
package com.mathworks.toolbox.javabuilder;

import java.rmi.RemoteException;

/**
 * An error raised by the runtime or by a MATLAB function.
 */
public class MWException extends RemoteException
{
    /** Creates an exception with the given message. */
    public MWException(String message)
    {
        super(message);
    }
}
