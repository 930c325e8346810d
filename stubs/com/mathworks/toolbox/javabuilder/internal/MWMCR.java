// Stand-in for the MATLAB Runtime's Java API, which works only inside the runtime.
// It runs the component's MATLAB file with GNU Octave (octave-cli).
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A runtime instance that calls the functions of one component.
 */
public class MWMCR implements Disposable
{
    // Octave 7.3 writes this to stderr on every exit, good or bad.
    private static final String sExitNoise =
        "error: ignoring const execution_exception& while preparing to exit";

    private final File fFolder;
    private volatile boolean fDisposed;

    private MWMCR(File folder)
    {
        fFolder = folder;
    }

    /**
     * Creates a runtime instance for the component that the options' source holds.
     * @throws MWException The source holds no <code>componentName.m</code>.
     */
    public static MWMCR newInstance(MWComponentOptions options, Class<?> c, String componentName,
                                    String componentId, int[] version) throws MWException
    {
        File folder = options.getCtfSource().getFolder(options.getExtractLocation(), componentName,
                                                       componentId);
        if (!new File(folder, componentName + ".m").isFile()) {
            throw new MWException("No " + componentName + ".m found in " + folder);
        }
        return new MWMCR(folder);
    }

    /** Returns the inputs as a list. */
    public static List<Object> getRhsCompat(Object[] rhs, MWFunctionSignature signature)
    {
        return Arrays.asList(rhs);
    }

    /**
     * Runs the function as a standalone program: each argument is one char input, and no output
     * is taken.
     * @throws MWException The function raised an error.
     */
    public void runMain(MWFunctionSignature signature, String[] args) throws MWException
    {
        invoke(new ArrayList<Object>(), Arrays.asList((Object[]) args), signature);
    }

    /**
     * Runs the function with rhs as its inputs and sets each of its lhs.size() outputs into lhs
     * as a double[][].
     * @throws MWException The function raised an error, or an input has an unsupported type.
     */
    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException
    {
        if (fDisposed) {
            throw new MWException("The runtime instance has been disposed of");
        }
        List<String> inputs = new ArrayList<String>();
        for (Object in : rhs) {
            inputs.add(toOctave(in));
        }
        File script = null;
        File result = null;
        try {
            script = File.createTempFile("mcr", ".m");
            result = File.createTempFile("mcr", ".txt");
            StringBuilder code = new StringBuilder("addpath(" + quote(fFolder.getPath()) + ");\n");
            StringBuilder write = new StringBuilder("f = fopen(" + quote(result.getPath()) + ", 'w');\n");
            List<String> outputs = new ArrayList<String>();
            for (int i = 1; i <= lhs.size(); i++) {
                outputs.add("o" + i);
                write.append("fprintf(f, '%.17g\\n', size(o" + i + "), double(o" + i + "));\n");
            }
            if (!outputs.isEmpty()) {
                code.append("[" + String.join(", ", outputs) + "] = ");
            }
            code.append(signature.fName + "(" + String.join(", ", inputs) + ");\n");
            Files.write(script.toPath(), code.append(write).append("fclose(f);\n").toString().getBytes());

            Process p = new ProcessBuilder("octave-cli", "--quiet", "--norc", script.getPath()).start();
            p.getInputStream().transferTo(System.out);
            String err = new String(p.getErrorStream().readAllBytes());
            if (p.waitFor() != 0) {
                throw new MWException(err.replace(sExitNoise, "").trim());
            }
            String[] values = new String(Files.readAllBytes(result.toPath())).trim().split("\\s+");
            int k = 0;
            for (int i = 0; i < lhs.size(); i++) {
                double[][] m = new double[Integer.parseInt(values[k++])][Integer.parseInt(values[k++])];
                for (int c = 0; c < m[0].length; c++) {
                    for (int r = 0; r < m.length; r++) {
                        m[r][c] = Double.parseDouble(values[k++]);
                    }
                }
                lhs.set(i, m);
            }
        } catch (MWException e) {
            throw e;
        } catch (IOException | InterruptedException e) {
            throw new MWException("Cannot run octave-cli: " + e);
        } finally {
            for (File f : new File[] {script, result}) {
                if (f != null) {
                    f.delete();
                }
            }
        }
    }

    /** Disposes of this instance: any later call throws MWException. */
    public void dispose()
    {
        fDisposed = true;
    }

    private static String quote(String s)
    {
        return "'" + s.replace("'", "''") + "'";
    }

    private static String toOctave(Object in) throws MWException
    {
        if (in instanceof String) {
            return quote((String) in);
        } else if (in instanceof Number) {
            return Double.toString(((Number) in).doubleValue());
        } else if (in instanceof double[]) {
            StringBuilder s = new StringBuilder("[");
            for (double d : (double[]) in) {
                s.append(d).append(' ');
            }
            return s.append(']').toString();
        } else if (in instanceof double[][]) {
            StringBuilder s = new StringBuilder("[");
            for (double[] row : (double[][]) in) {
                s.append(toOctave(row)).append(';');
            }
            return s.append(']').toString();
        }
        throw new MWException("Unsupported input type: " + (in == null ? null : in.getClass()));
    }
}
