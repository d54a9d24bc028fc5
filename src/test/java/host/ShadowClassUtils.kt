/*
 * Robolectric substitutes getFileNameByPackageName, which collects every .class file lying
 * directly in each class-path directory for the package.
 */
package host

import android.content.Context
import com.alibaba.android.arouter.utils.ClassUtils
import java.io.File
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's part of ARouter's start: on a phone, ARouter lists the route tables by reading the
 * APK's dex files, which a JVM host doesn't have; here the same classes are listed from the class
 * path.
 */
@Implements(value = ClassUtils::class, isInAndroidSdk = false)
object ShadowClassUtils {
    @JvmStatic
    @Implementation
    fun getFileNameByPackageName(context: Context, packageName: String): Set<String> {
        // A sorted set, so a name found in several directories counts once and the names come back
        // in name order.
        val names = sortedSetOf<String>()
        val path = packageName.replace('.', '/')
        val resources = ShadowClassUtils::class.java.classLoader!!.getResources(path)
        for (url in resources) {
            // Entries inside jars are skipped; only plain directories are listed.
            if (url.protocol != "file") continue
            File(url.toURI()).listFiles { f -> f.name.endsWith(".class") }?.forEach {
                // Not recursive, and a null listing adds nothing; with package a.b, Foo.class
                // becomes a.b.Foo.
                names.add("$packageName.${it.name.removeSuffix(".class")}")
            }
        }
        return names
    }
}
