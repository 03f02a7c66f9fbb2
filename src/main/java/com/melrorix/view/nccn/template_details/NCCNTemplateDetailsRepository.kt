/*
 * Stores the template content list with Java serialization in a fixed file, nccnTempDetails.txt,
 * inside an nccnTemplates folder under the path from CommonUtills.getSDCardPath. Saving creates
 * the folder if needed, deletes and recreates the file, and writes the whole list as one object.
 * Loading reads it back through an ObjectInputStream that resolves only a fixed set of class
 * names. Both directions catch their exceptions, so a failed load returns an empty list and a
 * failed save returns false.
 */
package com.melrorix.view.nccn.template_details

import android.content.Context
import com.melrorix.core.utils.CommonUtills
import com.melrorix.model.nccn.template_details.GenericTemplateItem
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.ObjectStreamClass

class NCCNTemplateDetailsRepository(private val context: Context) {

    /**
     * Reads the serialized content list from the templates file
     * @return ArrayList<GenericTemplateItem>
     */
    fun getTemplateListFromFile(): ArrayList<GenericTemplateItem> {
        // This empty list is returned when the file is missing or unreadable, or when it holds a
        // rejected or mismatched class.
        var templateItemList: ArrayList<GenericTemplateItem> = arrayListOf()
        try {
            val path = CommonUtills.getSDCardPath(context) + File.separator + "nccnTemplates" + File.separator

            val f = File(path, "nccnTempDetails.txt")

            FileInputStream(f).use { fileIn ->
                val input = templateInputStream(fileIn)

                @Suppress("UNCHECKED_CAST")
                templateItemList = input.readObject() as ArrayList<GenericTemplateItem>
                input.close()
            }

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }

        return templateItemList

    }

    /**
     * Opens an object stream that only resolves the collection, language and
     * template model classes that make up the saved content list
     */
    private fun templateInputStream(stream: InputStream): ObjectInputStream {
        // The trailing dot keeps matches inside "com.melrorix.model.nccn.template_details." and
        // out of packages whose names merely start the same.
        val modelPackage = GenericTemplateItem::class.java.name.substringBeforeLast('.') + "."
        return object : ObjectInputStream(stream) {
            /**
             * A rejected name throws InvalidClassException, which is an IOException, so
             * getTemplateListFromFile catches it and returns its empty list.
             */
            override fun resolveClass(desc: ObjectStreamClass): Class<*> {
                val name = desc.name
                // Strips every array dimension and any object-type marker. For example,
                // "[[Ljava.util.ArrayList;" becomes "java.util.ArrayList", while "[I" becomes "I".
                val element = name.trimStart('[').removePrefix("L").removeSuffix(";")
                // A one-letter element counts only with a leading "[", which admits primitive
                // arrays such as "[I" but no bare one-letter class name.
                val allowed = (name.startsWith("[") && element.length == 1) ||
                        element.startsWith("java.lang.") ||
                        element.startsWith("java.util.") ||
                        element.startsWith(modelPackage)
                if (!allowed) {
                    throw InvalidClassException(name, "Unexpected class in template list")
                }
                return super.resolveClass(desc)
            }
        }
    }

    /**
     * Serializes the list of content to the templates file
     * @param templateItemList list to save
     * @return true if the list was written
     */
    fun saveTemplateListToFile(templateItemList: ArrayList<GenericTemplateItem>?): Boolean {
        val path = CommonUtills.getSDCardPath(context) + File.separator + "nccnTemplates" + File.separator
        val dir = File(path)

        // The result of mkdirs is ignored, so a folder that cannot be made shows up later as an
        // exception from FileOutputStream.
        if (!dir.exists()) {
            dir.mkdirs()
        }

        val f = File(
            CommonUtills.getSDCardPath(context) + File.separator + "nccnTemplates" + File.separator,
            "nccnTempDetails.txt"
        )

        if (f.exists()) {
            f.delete()
        }

        try {
            f.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // The value becomes true only after writeObject and the closes finish without throwing.
        var saved = false

        try {
            FileOutputStream(f).use { fileOut ->
                val out = ObjectOutputStream(fileOut)
                out.writeObject(templateItemList)
                out.close()
                fileOut.flush()
                fileOut.close()
            }

            saved = true
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return saved

    }


}
