/*
 * Small file helpers: createFile writes a whole string to a path in a given charset, replacing any
 * file already there, and readFile returns a file's lines as a list. The two methods share no
 * state; createFile turns I/O failures into BaseException with the same message, while readFile
 * prints the error and returns whatever lines it has read. main reads a dated file and prints each
 * line.
 */
package util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

import util.exception.BaseException;

public class FileUtil {

    /**
     * Synchronized on the class, so two threads calling createFile never write at the same time.
     * An existing file is deleted first and then rewritten with content in charsetName.
     */
    public synchronized static void createFile(String filePath, String content, String charsetName) {

        File file = new File(filePath);
        BufferedWriter bw = null;

        try {
            if (file.exists()) {
                file.delete();
            }
            OutputStream os = new FileOutputStream(filePath);
            bw = new BufferedWriter(new OutputStreamWriter(os, charsetName));
            bw.write(content);
            // Flushes the buffered text to the stream before the finally block closes the writer.
            bw.flush();
        } catch (final FileNotFoundException e) {
            throw new BaseException(e.getMessage());
        } catch (final IOException e) {
            throw new BaseException(e.getMessage());
        } finally {
            // Closing in finally releases the file even when write fails; a failure while closing
            // is also raised as BaseException.
            try {
                if (bw != null) {
                    bw.close();
                }
            } catch (final IOException e) {
                throw new BaseException(e.getMessage());
            }
        }
    }

    /**
     * Reads the file with the given charset one line at a time. readLine drops line terminators.
     * If opening or reading fails, the stack trace is printed and the caller gets the lines read
     * so far, or an empty list if the file could not be opened.
     */
    public static ArrayList readFile(String filePath, String charsetName) {
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            File file = new File(filePath);
            InputStreamReader inputReader = new InputStreamReader(new FileInputStream(file), charsetName);
            BufferedReader bf = new BufferedReader(inputReader);
            // 按行读取字符串
            String str;
            while ((str = bf.readLine()) != null) {
                arrayList.add(str);
            }
            bf.close();
            inputReader.close();
        } catch (final IOException e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    public static void main(final String[] args) {

        // The file name is the result of DateUtil.getDate for the pattern yyyy-MM-dd, plus
        // ".json".
        String filePath = "F://" + DateUtil.getDate("yyyy-MM-dd") + ".json";

        List<String> list = readFile(filePath, "UTF-8");

        for (String str : list) {
            System.out.println("str >>>>  " + str);
        }
    }

}
