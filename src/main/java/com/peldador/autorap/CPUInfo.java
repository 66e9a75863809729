/*
 * Reads device memory and CPU details at construction by running cat on /proc/meminfo and then
 * /proc/cpuinfo, and parses the output into the private fields. If either read throws an
 * IOException, the exception is printed and any fields not yet set keep their defaults (0, null,
 * 0f, false).
 */
package com.peldador.autorap;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CPUInfo {
    // CPU Stats
    private int memTotal;
    private String arch;
    private float bogoMips;
    private boolean hasVfp;

    private void loadCpuInfo () {
        try {
            String[] args = {"/system/bin/cat", "/proc/meminfo"};
            ProcessBuilder processBuilder = new ProcessBuilder(args);
            Process process = processBuilder.start();
            InputStream inputStream = process.getInputStream();
            try {
            byte[] buffer = new byte[1024];
            int count;
            Pattern mTotalPattern = Pattern.compile("MemTotal");
            while ((count = inputStream.read(buffer)) != -1) {
                // Each chunk is searched on its own, and the value is the second whitespace token
                // of that chunk: "MemTotal:   2048000 kB" splits into "MemTotal:", "2048000", …,
                // so memTotal becomes 2048000.
                Matcher matcher = mTotalPattern.matcher(new String(buffer, 0, count));
                while (matcher.find()) {
                    String[] mTotalArgs = new String(buffer, 0, count).split("\\s+");
                    memTotal = Integer.valueOf(mTotalArgs[1]);
                }
            }
            } finally {
                inputStream.close();
                process.destroy();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }


        try {
            String[] args = {"/system/bin/cat", "/proc/cpuinfo"};
            ProcessBuilder processBuilder = new ProcessBuilder(args);
            Process process = processBuilder.start();
            InputStream inputStream = process.getInputStream();
            try {
            byte[] buffer = new byte[1024];
            // Chunks are appended to text, and the whole text is rescanned after each read, so the
            // last match in the full output sets arch and bogoMips.
            String text = "";
            int count;
            Pattern archPattern = Pattern.compile("ARMv6|ARMv7");
            // The dot is unescaped and matches any character; "BogoMIPS\t: 38.40" gives 38.4f.
            Pattern bogoMipsPattern = Pattern.compile("BogoMIPS\\t:\\s(\\d+.\\d+)");
            Pattern vfpPattern = Pattern.compile("vfp");
            while ((count = inputStream.read(buffer)) != -1) {
                text += new String(buffer, 0, count);
                Matcher matcher = archPattern.matcher(text);
                while (matcher.find()) {
                    arch = matcher.group();
                }
                matcher = bogoMipsPattern.matcher(text);
                while (matcher.find()) {
                    bogoMips = Float.valueOf(matcher.group(1));
                }
                // Once vfp is found, the flag stays true and later rescans skip this search.
                if (!hasVfp) {
                    matcher = vfpPattern.matcher(text);
                    if (matcher.find()) {
                        hasVfp = true;
                    }
                }
            }
            } finally {
                // These run even when parsing throws, so the child process does not outlive this
                // read.
                inputStream.close();
                process.destroy();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public CPUInfo() {
        loadCpuInfo();
    }
}
