package com.midetec.installer.utils;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.google.gson.JsonObject;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import unnamed.IoUtils;

public class ProfileUtils {
    /**
     * The version id the installer writes under versions/, also used as the profile's id.
     */
    private static final String VERSION_ID = "MideTec";

    /**
     * Adds or replaces the mod's profile in a launcher profile file, keeping the rest of its
     * content. A file that does not exist is left alone.
     */
    public static void addProfile(File profilesFile) throws IOException {
        if (!profilesFile.isFile()) {
            return;
        }
        JsonObject root;
        try (Reader reader = Files.newBufferedReader(profilesFile.toPath(), StandardCharsets.UTF_8)) {
            root = IoUtils.parse(new JsonReader(reader)).getAsJsonObject();
        }
        if (!root.has("profiles")) {
            root.add("profiles", new JsonObject());
        }
        JsonObject profile = new JsonObject();
        profile.addProperty("name", VERSION_ID);
        profile.addProperty("type", "custom");
        profile.addProperty("lastVersionId", VERSION_ID);
        root.getAsJsonObject("profiles").add(VERSION_ID, profile);
        try (Writer writer = Files.newBufferedWriter(profilesFile.toPath(), StandardCharsets.UTF_8)) {
            JsonWriter jsonWriter = new JsonWriter(writer);
            jsonWriter.setIndent("  ");
            IoUtils.write(root, jsonWriter);
        }
    }
}
