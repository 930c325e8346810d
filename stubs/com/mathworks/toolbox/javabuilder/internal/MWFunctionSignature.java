// Stand-in for the MATLAB Runtime's Java API, which works only inside the runtime.
package com.mathworks.toolbox.javabuilder.internal;

/**
 * Describes a MATLAB function of a component.
 */
public class MWFunctionSignature
{
    final String fName;

    /**
     * Creates a signature; only the name is used, since the function checks its own arguments.
     */
    public MWFunctionSignature(int maxOutputs, boolean hasVarargout, String name, int maxInputs,
                               boolean hasVarargin)
    {
        fName = name;
    }
}
