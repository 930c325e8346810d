/*
 * Checks the Autoscaling component end to end by comparing each call's result with the expected
 * matrix sY. MWMCR runs the MATLAB function with octave-cli. The tests cover three call forms,
 * folder and options loading, disposal, error reporting, the standalone main and an RMI stub. Each
 * test builds its own instances, and fDir is a fresh empty folder per test.
 */
package GardeVia;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.rmi.ServerException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AutoscalingTest
{
    /**
     * Typed Object because a double[][] is itself an Object[]; passed to a varargs Object
     * parameter, it would be spread into its rows instead of staying one input.
     */
    private static final Object sX = new double[][] {{1, 2}, {3, 4}, {5, 9}};
    private static final double sA = 0.8320502943378437;
    private static final double sB = 0.2773500981126146;
    /**
     * Each column of sX centred on its mean and divided by its sample standard deviation: {2,4,9}
     * has mean 5 and deviation √13, so (2−5)/√13 = −sA and (9−5)/√13 = 4·sB.
     */
    private static final double[][] sY = {{-1, -sA}, {0, -sB}, {1, 4 * sB}};

    @TempDir
    Path fDir;

    private static void assertScaled(Object result)
    {
        double[][] y = (double[][]) result;
        assertEquals(sY.length, y.length);
        for (int r = 0; r < y.length; r++) {
            assertArrayEquals(sY[r], y[r], 1e-12);
        }
    }

    @Test
    void callsGardeViaInAllThreeForms() throws Exception
    {
        Autoscaling a = new Autoscaling();
        assertScaled(a.GardeVia(1, sX)[0]);
        Object[] lhs = new Object[1];
        a.GardeVia(lhs, new Object[] {sX});
        assertScaled(lhs[0]);
        // MWMCR.invoke takes the output count from lhs.size() and fills it by set, so the list
        // needs one existing slot.
        List<Object> list = new ArrayList<Object>(Arrays.asList((Object) null));
        a.GardeVia(list, Arrays.asList(sX));
        assertScaled(list.get(0));
        a.dispose();
    }

    @Test
    void loadsFromFolderAndFromOptions() throws Exception
    {
        // MWMCR.newInstance needs GardeVia.m inside the folder, so the resource is copied into the
        // empty temp folder first.
        try (InputStream in = Autoscaling.class.getResourceAsStream("GardeVia.m")) {
            Files.copy(in, fDir.resolve("GardeVia.m"));
        }
        assertScaled(new Autoscaling(fDir.toString()).GardeVia(1, sX)[0]);
        Path cache = fDir.resolve("cache");
        Autoscaling a = new Autoscaling(new MWComponentOptions(
            new MWCtfExtractLocation(cache.toString()), null));
        assertScaled(a.GardeVia(1, sX)[0]);
    }

    @Test
    void disposesOfOneOrAllInstances() throws Exception
    {
        Autoscaling a = new Autoscaling();
        Autoscaling b = new Autoscaling();
        a.dispose();
        // Disposal sets a flag that makes MWMCR.invoke throw before running anything; b keeps its
        // own runtime instance.
        assertThrows(MWException.class, () -> a.GardeVia(1, sX));
        assertScaled(b.GardeVia(1, sX)[0]);
        Autoscaling.disposeAllInstances();
        assertThrows(MWException.class, () -> b.GardeVia(1, sX));
        assertScaled(new Autoscaling().GardeVia(1, sX)[0]);
    }

    @Test
    void reportsErrors() throws Exception
    {
        // fDir holds no GardeVia.m in this test, so newInstance throws.
        assertThrows(MWException.class, () -> new Autoscaling(fDir.toString()));
        MWException e = assertThrows(MWException.class,
            () -> new Autoscaling().GardeVia(1, sX, sX));
        assertTrue(e.getMessage().contains("called with too many inputs"), e.getMessage());
    }

    @Test
    void runsAsStandaloneProgram() throws Exception
    {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // MWMCR copies octave-cli's stdout to whatever System.out is at call time, so the
        // replacement captures main's printout.
        System.setOut(new PrintStream(printed, true));
        try {
            Autoscaling.main(new String[] {"[1 2; 3 4; 5 9]"});
        } finally {
            System.setOut(out);
        }
        // Collapses Octave's column padding so only the values are compared.
        assertEquals("-1.0000 -0.8321\n0 -0.2774\n1.0000 1.1094",
                     printed.toString().trim().replaceAll("[ \\t]+", " ").replace("\n ", "\n"));
    }

    @Test
    void answersThroughRemoteStub() throws Exception
    {
        System.setProperty("java.rmi.server.hostname", "localhost");
        Autoscaling a = new Autoscaling();
        AutoscalingRemote stub = (AutoscalingRemote) UnicastRemoteObject.exportObject(a, 0);
        try {
            assertScaled(stub.GardeVia(1, sX)[0]);
            stub.dispose();
            // The server-side MWException is a RemoteException, which RMI wraps in a
            // ServerException with it as the cause.
            ServerException e = assertThrows(ServerException.class, () -> stub.GardeVia(1, sX));
            assertInstanceOf(MWException.class, e.getCause());
        } finally {
            UnicastRemoteObject.unexportObject(a, true);
        }
    }
}
