/*
 * Gson adapter that writes an Android Uri as its string form and reads it back by parsing that
 * string.
 */
package com.project.WhiteCoat.remote;

import android.net.Uri;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class UriTypeHierarchyAdapter implements JsonDeserializer<Uri>, JsonSerializer<Uri> {

    public Uri deserialize(JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws
            JsonParseException {
        // getAsString throws when the element is not a primitive, such as a JSON object or array,
        // so only string values round-trip.
        return Uri.parse(json.getAsString());
    }

    public JsonElement serialize(Uri src, final Type typeOfSrc, final JsonSerializationContext context) {
        return new JsonPrimitive(src.toString());
    }
}
