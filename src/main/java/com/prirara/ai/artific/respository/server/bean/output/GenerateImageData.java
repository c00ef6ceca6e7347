/*
 * Serializable status record of an image generation job, holding the ids of the job and its user,
 * a status, and a resource type and name.
 */
package com.prirara.ai.artific.respository.server.bean.output;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.io.Serializable;

@Keep
public class GenerateImageData implements Serializable {
    /**
     * Held as a long, while the avatar task record holds its id as an int.
     */
    public long id;
    public long userId;
    public int status;
    public int rtype;
    public String rname;

    @NonNull
    @Override
    public String toString() {
        // Lists all five fields, quoting only the name.
        return "GenerateImageData{" +
                "id=" + id +
                ", userId=" + userId +
                ", status=" + status +
                ", rtype=" + rtype +
                ", rname='" + rname + '\'' +
                '}';
    }
}
