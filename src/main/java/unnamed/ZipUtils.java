/*
 * Extracts a whole zip archive into a directory with zip4j, using a password when the archive is
 * encrypted, and then deletes the archive.
 */
package unnamed;

import java.io.File;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.core.ZipFile;

public class ZipUtils {

    /** 解压目录中的所有文件*/
    public static void unzip(String zipFilePath, String descDir) throws ZipException {
        unzipWithPassword(zipFilePath, descDir, "");
    }

    /**解压目录中的所有文件，带密码设置*/
    public static void unzipWithPassword(String zipFilePath, String descDir, String password) throws ZipException {
        ZipFile zipFile = new ZipFile(zipFilePath);
        // Entry names are decoded as GBK.
        zipFile.setFileNameCharset("GBK");
        //  1.校验输入源
        if (!zipFile.isValidZipFile()) {
            throw new ZipException("压缩文件不合法,可能被损坏.");
        }
        // 2.创建目标
        File descFile = new File(descDir);
        if (!descFile.exists()) {
            // mkdir creates only the last level, so the parent directory must already exist.
            descFile.mkdir();
        }
        // 3.解压
        if (zipFile.isEncrypted()) {// 校验是否需要密码
            // The password is applied only to encrypted archives; unzip passes an empty one.
            zipFile.setPassword(password.toCharArray());
        }
        zipFile.extractAll(descDir);
        // The source archive is removed once extraction returns.
        zipFile.getFile().delete();

    }

}
