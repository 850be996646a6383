/*
 * Lists the kinds of proposed consultation, each tied to the integer code sent in JSON and exposed
 * through getType. Gson uses the nested Adapter, chosen by @JsonAdapter, to write that code and to
 * read it back by a linear search of values(). A code with no match, such as 0, is read as null,
 * which the getters in AppointmentHistoryInfo treat as no proposal.
 */
package com.project.WhiteCoat.remote.response.appointment_history;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(ProposedConsultationType.Adapter.class)
public enum ProposedConsultationType {
    REVIEW_LAB_RESULT(1),
    MEDICATION_REFILL(2),
    NEXT_APPOINTMENT(3);

    public final int type;

    public int getType() {
        return type;
    }

    ProposedConsultationType(int type) {
        this.type = type;
    }

    static class Adapter extends TypeAdapter<ProposedConsultationType> {
        @Override
        public void write(JsonWriter jsonWriter, ProposedConsultationType enumStatus) throws IOException {
            jsonWriter.value(enumStatus.type);
        }

        @Override
        public ProposedConsultationType read(JsonReader jsonReader) throws IOException {
            // Throws if the token is not a number or numeric string, so a malformed type fails the
            // whole parse instead of yielding null.
            int enumStatus = jsonReader.nextInt();

            for (ProposedConsultationType status : ProposedConsultationType.values()) {
                if (status.type == enumStatus)
                    return status;
            }

            return null;
        }
    }
}
