/*
 * Converts a ChatMessage into a map of ten named fields for storage. Every value is copied as the
 * message gives it, except createdAt, which becomes the current clock time when it is zero or
 * negative.
 */
package app.fixy.home.data;

import time.Clock;

import java.util.Map;

import core.NamePair;

import collections.MapsKt;

public final class ChatRepositoryKt {
   static final Map<String, Object> toMap(ChatMessage message) {
      // The array size must match the ten entries below, so adding a field means raising it.
      NamePair[] pairs = new NamePair[10];
      pairs[0] = new NamePair("senderUid", message.getSenderUid());
      pairs[1] = new NamePair("senderName", message.getSenderName());
      pairs[2] = new NamePair("text", message.getText());
      pairs[3] = new NamePair("audioUrl", message.getAudioUrl());
      pairs[4] = new NamePair("audioDurationMs", message.getAudioDurationMs());
      pairs[5] = new NamePair("fileUrl", message.getFileUrl());
      pairs[6] = new NamePair("fileName", message.getFileName());
      pairs[7] = new NamePair("imageUrl", message.getImageUrl());
      pairs[8] = new NamePair("system", message.getSystem());
      Long createdAt = message.getCreatedAt();
      // For example, a createdAt of 0 or -5 counts as absent, while 1500 is kept unchanged.
      if (createdAt.longValue() <= 0L) {
         createdAt = null;
      }

      // A missing or non-positive timestamp is replaced by the current time.
      long timestamp = createdAt != null ? createdAt.longValue() : Clock.now();

      // Because of the fallback, this entry always holds a Long and never null.
      pairs[9] = new NamePair("createdAt", Long.valueOf(timestamp));
      return MapsKt.mapOf(pairs);
   }
}
