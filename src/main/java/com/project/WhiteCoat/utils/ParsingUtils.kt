package com.project.WhiteCoat.utils

object ParsingUtils {
    @JvmStatic
    fun doubleFromString(value: String)= try {
            if (Utility.isNotEmpty(value)) {
                value.toDouble()
            } else
                0.0
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            0.0
        }


    @JvmStatic
    fun intFromString(value: String) = try {
        if (Utility.isNotEmpty(value)) {
            value.toInt()
        } else
            0

    } catch (e: NumberFormatException) {
        e.printStackTrace()
        0
    }


        // Splits a URL-encoded, comma-separated list of numbers and decodes spaces and plus signs
        @JvmStatic
        fun phoneNumberFromString(value: String): List<String> =  try {
            if (Utility.isNotEmpty(value)) {
                 // Only these exact uppercase escapes are matched, so "%2B65%2012%2C999" gives
                 // ["+65 12", "999"].
                 value.split("%2C").map {
                     it.replace("%20" ," ").replace("%2B" ,"+")
                 }
            }
            else
                listOf()

        } catch (e: Exception) {
            e.printStackTrace()
            listOf()
        }


    /**
     * Removes only plain spaces, so "+65 1234 5678" becomes "+6512345678".
     */
    fun formatPhoneNumberForDial( phoneNumber : String ) = phoneNumber.replace(" " ,"")

}
