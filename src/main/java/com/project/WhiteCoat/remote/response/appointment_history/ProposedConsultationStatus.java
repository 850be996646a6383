/*
 * Lists the states a proposed consultation can be in, each tied to the integer code used in JSON.
 * The @JsonAdapter annotation makes Gson use the nested Adapter, which writes the code and reads
 * it back by scanning values(). An unknown code, such as 7, comes back as null rather than an
 * error.
 */
package com.project.WhiteCoat.remote.response.appointment_history;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(ProposedConsultationStatus.Adapter.class)
public enum ProposedConsultationStatus {
    UPCOMING(1),
    DUE_NOW(2),
    COMPLETED(3),
    PASSED(4);

    public final int status;

    ProposedConsultationStatus(int status) {
        this.status = status;
    }

    static class Adapter extends TypeAdapter<ProposedConsultationStatus> {
        @Override
        public void write(JsonWriter jsonWriter, ProposedConsultationStatus enumStatus) throws IOException {
            jsonWriter.value(enumStatus.status);
        }

        @Override
        public ProposedConsultationStatus read(JsonReader jsonReader) throws IOException {
            // nextInt accepts a JSON number or numeric string and throws if the token is neither
            // or has a fractional part.
            int enumStatus = jsonReader.nextInt();

            for (ProposedConsultationStatus status : ProposedConsultationStatus.values()) {
                if (status.status == enumStatus)
                    return status;
            }

            return null;
        }
    }
}
