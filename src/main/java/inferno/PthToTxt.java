package inferno;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import merlin.actions.InfernoUtil;
import merlin.data.MerlinData;
import merlin.io.MerlinOIS;
import merlin.io.MerlinOIS.DecisionMaker;
import merlin.unitsystem.EnglishUS;
import merlin.unitsystem.SIUS;

/**
 * Command-line converter that reads a PTH model file and writes its parameter text next to the
 * given output path.
 */
public class PthToTxt {
	
	public PthToTxt(String[] args) {
	}

	/**
	 * Takes the input and output paths from the command line.
	 */
	public static void main(String [] args) throws Throwable {
        new PthToTxt(args).run(args);
   
	}
	
	void run(String[] args) throws FileNotFoundException,
	IOException, ClassNotFoundException {
        // Needs at least two arguments: the PTH input path first, then the TXT output path.
        if (args.length <= 1)
            throw new IllegalArgumentException(
                    "USAGE: PthToText <PTH file in> <TXT file out>");

        File fPTH = new File(args[0]);
        System.out.println(fPTH.getPath());
   
        File fTXT = new File(args[1]);
        System.out.println(fTXT.getPath());
        
        // Only the input must exist beforehand; the output directory is created further down.
        if (!fPTH.exists())
            throw new IllegalArgumentException(
                    "USAGE: PTH file in must exist.");

        MerlinData md = new MerlinData(false);
        try (FileInputStream fis = new FileInputStream(fPTH)) {
            // ensure the unit systems are registered before reading
            SIUS.getInstance();
            EnglishUS.getInstance();
            // The buffered stream wraps fis, so it is closed when the try-with-resources block
            // closes fis.
            BufferedInputStream bis = new BufferedInputStream(fis);
            MerlinOIS mois = new MerlinOIS(bis, false, fPTH.getPath(),
                (percentDone, msg) -> {
                });
            
            DecisionMaker dm = new MerlinOIS.DecisionMaker();
            // Models older than version 104 are read with their old defaults rather than the newer
            // ones.
            dm.pre104UseNewDefaults = () -> false;
            md.loadFrom(mois.readModel(dm));

            // The base name comes from the input file name, so an input named 1.pth gives output
            // files that share its root name.
            String name = InfernoUtil.rootFn(fPTH.getName());
            boolean asA5 = false;

            // Output goes into the TXT file's parent directory, created first; the absolute file
            // gives a bare file name the working folder as its parent.
            fTXT = fTXT.getAbsoluteFile();
            if (!fTXT.getParentFile().exists()) {
                fTXT.getParentFile().mkdirs();
            }

            InfernoUtil.mkInfernoParam(null, md, fTXT.getParentFile(), name, asA5);
        }
        
	}

	
}
