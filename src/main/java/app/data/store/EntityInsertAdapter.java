/*
 * Turns entities into insert-or-replace writes: each instance serves one table, picked by the kind
 * given to its constructor. createQuery returns that table's SQL with its column list. bind fills
 * the placeholders from one entity's fields, in the same order as that list. So the two switches
 * must stay in step case by case: a column added or moved in one must be added or moved at the
 * same index in the other. Nullable strings, boxed numbers and boxed booleans bind as SQL NULL
 * when absent. Booleans are stored as 1 or 0.
 */
package app.data.store;

import com.britetro.falconprotv.data.model.EpisodeWatchHistory;
import com.britetro.falconprotv.data.model.ItemSettings;
import com.britetro.falconprotv.data.model.LiveCategory;
import com.britetro.falconprotv.data.model.LiveStream;
import com.britetro.falconprotv.data.model.LiveStreamHistory;
import com.britetro.falconprotv.data.model.Movie;
import com.britetro.falconprotv.data.model.MovieCategory;
import com.britetro.falconprotv.data.model.Series;
import com.britetro.falconprotv.data.model.SeriesCategory;
import com.britetro.falconprotv.data.model.WatchHistory;
import com.britetro.falconprotv.data.model.epg.EpgProgram;

import androidx.sqlite.SQLiteStatement;

/**
 * Insert-or-replace adapter for one entity table; {@code kind} selects the table
 * and how an entity's fields are bound to the statement.
 */
public final class EntityInsertAdapter extends androidx.room.EntityInsertAdapter<Object> {

    /**
     * Chooses both the table and the binding layout: 0 EPG programs, 1 episode history, 2 item
     * settings, 3 live categories, 4 live streams, 5 live stream history, 6 movie categories, 7
     * movies, 8 series categories, 9 series, and any other value watch history. Being final, it
     * cannot change after construction, so one adapter never switches tables.
     */
    public final int kind;

    /**
     * No range check is made, so a value outside 0 to 9 quietly selects the watch history query
     * and binding in both switches.
     */
    public EntityInsertAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * The base adapter calls this after preparing createQuery's text. entity must be the type that
     * matches kind, or the cast at the top of the case throws ClassCastException before anything
     * is bound. Indices are 1-based and follow the column list of the same case in createQuery.
     * For example, with kind 0, index 5 lands in startTimestamp and index 6 in stopTimestamp.
     */
    @Override
    public final void bind(SQLiteStatement sqlStatement, Object entity) {
        // Scratch holders for the three nullable lock flags. Each Boolean is first turned into a
        // nullable Integer so that NULL, 0 and 1 remain three distinct stored values.
        Integer liveLocked;
        Integer movieLocked;
        Integer seriesLocked;
        switch (this.kind) {
            case 0:
                EpgProgram epgProgram = (EpgProgram) entity;
                // Bound as a plain long. The matching query wraps this slot in nullif(?, 0), so a
                // program whose id is still 0 reaches the table with a NULL id rather than 0.
                sqlStatement.bindLong(1, epgProgram.id);
                String programChannelId = epgProgram.channelId;
                if (programChannelId == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindText(2, programChannelId);
                }
                String programTitle = epgProgram.title;
                if (programTitle == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, programTitle);
                }
                String programDescription = epgProgram.description;
                if (programDescription == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, programDescription);
                }
                // Both timestamps are bound with no null check, so these two columns receive
                // whatever numbers the entity holds. They come after the three text fields, as the
                // column list requires.
                sqlStatement.bindLong(5, epgProgram.startTimestamp);
                sqlStatement.bindLong(6, epgProgram.stopTimestamp);
                return;
            case 1:
                EpisodeWatchHistory episodeWatchHistory = (EpisodeWatchHistory) entity;
                // Each getter is called twice, once for the test and once for the bind. The three
                // identifiers are stored as text, or as NULL when missing.
                if (episodeWatchHistory.getEpisodeId() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindText(1, episodeWatchHistory.getEpisodeId());
                }
                if (episodeWatchHistory.getSeriesId() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindText(2, episodeWatchHistory.getSeriesId());
                }
                if (episodeWatchHistory.getSeasonId() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, episodeWatchHistory.getSeasonId());
                }
                // The three progress values are bound without null checks, in the order
                // watchPercent, contentPosition, lastWatchedTimestamp that the column list expects
                // at indices 4 to 6.
                sqlStatement.bindLong(4, episodeWatchHistory.getWatchPercent());
                sqlStatement.bindLong(5, episodeWatchHistory.getContentPosition());
                sqlStatement.bindLong(6, episodeWatchHistory.getLastWatchedTimestamp());
                return;
            case 2:
                ItemSettings itemSettings = (ItemSettings) entity;
                // As with the EPG id, this slot sits inside nullif(?, 0) in the query, so a
                // settings row whose id is 0 is inserted with a NULL id.
                sqlStatement.bindLong(1, itemSettings.getId());
                if (itemSettings.getItemId() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindText(2, itemSettings.getItemId());
                }
                if (itemSettings.getItemGroup() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, itemSettings.getItemGroup());
                }
                if (itemSettings.getItemType() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, itemSettings.getItemType());
                }
                if (itemSettings.getItemValue() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, itemSettings.getItemValue());
                }
                // The timestamp here is checked against null before binding. A missing timestamp
                // is therefore stored as NULL instead of being unboxed.
                if (itemSettings.getTimestamp() == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindLong(6, itemSettings.getTimestamp());
                }
                return;
            case 3:
                LiveCategory liveCategory = (LiveCategory) entity;
                String liveCategoryId = liveCategory.id;
                if (liveCategoryId == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindText(1, liveCategoryId);
                }
                String categoryName = liveCategory.categoryName;
                if (categoryName == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindText(2, categoryName);
                }
                String categoryViewOrder = liveCategory.viewOrder;
                if (categoryViewOrder == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, categoryViewOrder);
                }
                // The Boolean is converted in two steps: null stays null, true becomes 1 and false
                // becomes 0. The next check then binds NULL or that number, so a category with no
                // lock setting keeps NULL rather than reading back as unlocked.
                Boolean isLocked = liveCategory.isLocked;
                if (isLocked == null) {
                    liveLocked = null;
                } else {
                    liveLocked = Integer.valueOf(isLocked.booleanValue() ? 1 : 0);
                }
                if (liveLocked == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindLong(4, liveLocked.intValue());
                }
                // parent is a boxed Integer bound as a number. The movie and series category cases
                // bind their parentId as text instead.
                Integer parent = liveCategory.parent;
                if (parent == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindLong(5, parent.intValue());
                }
                // categoryIcon is the sixth and last column of liveCat_table. Both branches return
                // directly rather than falling into the next case.
                String liveCategoryIcon = liveCategory.categoryIcon;
                if (liveCategoryIcon == null) {
                    sqlStatement.bindNull(6);
                    return;
                } else {
                    sqlStatement.bindText(6, liveCategoryIcon);
                    return;
                }
            case 4:
                LiveStream liveStream = (LiveStream) entity;
                // The channel id binds as an integer, not text. For example, a channelId of 1201
                // is stored as the number 1201, and a null id leaves column 1 NULL.
                Integer streamChannelId = liveStream.channelId;
                if (streamChannelId == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindLong(1, streamChannelId.intValue());
                }
                String streamDisplayName = liveStream.streamDisplayName;
                if (streamDisplayName == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindText(2, streamDisplayName);
                }
                Integer streamCategoryId = liveStream.categoryId;
                if (streamCategoryId == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindLong(3, streamCategoryId.intValue());
                }
                String streamIcon = liveStream.streamIcon;
                if (streamIcon == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, streamIcon);
                }
                Integer streamViewOrder = liveStream.viewOrder;
                if (streamViewOrder == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindLong(5, streamViewOrder.intValue());
                }
                // tvArchive, hasEPG and later isFavorite are bound as longs with no null check or
                // 1/0 conversion, so their numeric values are stored as they are.
                sqlStatement.bindLong(6, liveStream.tvArchive);
                sqlStatement.bindLong(7, liveStream.hasEPG);
                String streamUrl = liveStream.streamUrl;
                if (streamUrl == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindText(8, streamUrl);
                }
                String epgChannelId = liveStream.epgChannelId;
                if (epgChannelId == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindText(9, epgChannelId);
                }
                // isFavorite fills the tenth and final placeholder, matching the ten columns named
                // in the live_table query.
                sqlStatement.bindLong(10, liveStream.isFavorite);
                return;
            case 5:
                LiveStreamHistory liveStreamHistory = (LiveStreamHistory) entity;
                // The first eight columns mirror the live stream case. epgChannelId and isFavorite
                // are left out, and the last-opened time becomes the ninth value.
                if (liveStreamHistory.getChannelId() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindLong(1, liveStreamHistory.getChannelId().intValue());
                }
                if (liveStreamHistory.getStreamDisplayName() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindText(2, liveStreamHistory.getStreamDisplayName());
                }
                if (liveStreamHistory.getCategoryId() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindLong(3, liveStreamHistory.getCategoryId().intValue());
                }
                if (liveStreamHistory.getStreamIcon() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, liveStreamHistory.getStreamIcon());
                }
                if (liveStreamHistory.getViewOrder() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindLong(5, liveStreamHistory.getViewOrder().intValue());
                }
                sqlStatement.bindLong(6, liveStreamHistory.getTvArchive());
                sqlStatement.bindLong(7, liveStreamHistory.getHasEPG());
                if (liveStreamHistory.getStreamUrl() == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindText(8, liveStreamHistory.getStreamUrl());
                }
                // The last-opened time is bound without a null check, so each history row is
                // written with a numeric timestamp at index 9.
                sqlStatement.bindLong(9, liveStreamHistory.getLastOpenedTimestamp());
                return;
            case 6:
                MovieCategory movieCategory = (MovieCategory) entity;
                String movieCatId = movieCategory.catId;
                if (movieCatId == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindText(1, movieCatId);
                }
                // catName and catOrder are read straight from the fields, once for the test and
                // once for the bind. Both go in as text or NULL.
                if (movieCategory.catName == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindText(2, movieCategory.catName);
                }
                // getLocked() is read twice. A null result leaves movieLocked null so column 3
                // gets NULL; otherwise true becomes 1 and false becomes 0.
                if (movieCategory.getLocked() == null) {
                    movieLocked = null;
                } else {
                    movieLocked = Integer.valueOf(movieCategory.getLocked().booleanValue() ? 1 : 0);
                }
                if (movieLocked == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindLong(3, movieLocked.intValue());
                }
                if (movieCategory.catOrder == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, movieCategory.catOrder);
                }
                // parentId is stored as text here, unlike the integer parent of live categories.
                String movieParentId = movieCategory.parentId;
                if (movieParentId == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, movieParentId);
                }
                String movieCategoryIcon = movieCategory.categoryIcon;
                if (movieCategoryIcon == null) {
                    sqlStatement.bindNull(6);
                    return;
                } else {
                    sqlStatement.bindText(6, movieCategoryIcon);
                    return;
                }
            case 7:
                Movie movie = (Movie) entity;
                String movieId = movie.id;
                if (movieId == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindText(1, movieId);
                }
                String movieTitle = movie.title;
                if (movieTitle == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindText(2, movieTitle);
                }
                String movieCategoryId = movie.categoryId;
                if (movieCategoryId == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, movieCategoryId);
                }
                String movieIcon = movie.icon;
                if (movieIcon == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, movieIcon);
                }
                String movieViewOrder = movie.viewOrder;
                if (movieViewOrder == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, movieViewOrder);
                }
                String movieRating = movie.rating;
                if (movieRating == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, movieRating);
                }
                String movieStreamUrl = movie.streamUrl;
                if (movieStreamUrl == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindText(7, movieStreamUrl);
                }
                String containerExtension = movie.containerExtension;
                if (containerExtension == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindText(8, containerExtension);
                }
                // added is bound as a long without a null check, at index 9, just before the two
                // flags.
                sqlStatement.bindLong(9, movie.added);
                // Both flags come from boolean getters and are stored as 1 or 0. For example, a
                // watched movie that is not a favorite binds 0 at index 10 and 1 at index 11. The
                // query names these columns favorite and watched.
                sqlStatement.bindLong(10, movie.isFavorite() ? 1L : 0L);
                sqlStatement.bindLong(11, movie.isWatched() ? 1L : 0L);
                return;
            case 8:
                // Same six columns in the same order as the movie category case, including the
                // two-step lock conversion, but written to seriesCat_table.
                SeriesCategory seriesCategory = (SeriesCategory) entity;
                String seriesCatId = seriesCategory.catId;
                if (seriesCatId == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindText(1, seriesCatId);
                }
                if (seriesCategory.catName == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindText(2, seriesCategory.catName);
                }
                if (seriesCategory.getLocked() == null) {
                    seriesLocked = null;
                } else {
                    seriesLocked = Integer.valueOf(seriesCategory.getLocked().booleanValue() ? 1 : 0);
                }
                if (seriesLocked == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindLong(3, seriesLocked.intValue());
                }
                if (seriesCategory.catOrder == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, seriesCategory.catOrder);
                }
                String seriesParentId = seriesCategory.parentId;
                if (seriesParentId == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, seriesParentId);
                }
                String seriesCategoryIcon = seriesCategory.categoryIcon;
                if (seriesCategoryIcon == null) {
                    sqlStatement.bindNull(6);
                    return;
                } else {
                    sqlStatement.bindText(6, seriesCategoryIcon);
                    return;
                }
            case 9:
                // Series binds fourteen values, the most of any case except watch history. Most
                // are text with NULL for missing values.
                Series series = (Series) entity;
                String seriesId = series.id;
                if (seriesId == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindText(1, seriesId);
                }
                String seriesTitle = series.title;
                if (seriesTitle == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindText(2, seriesTitle);
                }
                String seriesIcon = series.icon;
                if (seriesIcon == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, seriesIcon);
                }
                String seriesCategoryId = series.categoryId;
                if (seriesCategoryId == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, seriesCategoryId);
                }
                String genre = series.genre;
                if (genre == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, genre);
                }
                String plot = series.plot;
                if (plot == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, plot);
                }
                String cast = series.cast;
                if (cast == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindText(7, cast);
                }
                String seriesRating = series.rating;
                if (seriesRating == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindText(8, seriesRating);
                }
                String director = series.director;
                if (director == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindText(9, director);
                }
                String releaseDate = series.releaseDate;
                if (releaseDate == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindText(10, releaseDate);
                }
                // viewOrder is bound as a number with no null check, whereas the movie case binds
                // its viewOrder as text. It must stay at index 11, between releaseDate and
                // lastModified, to match the column list.
                sqlStatement.bindLong(11, series.viewOrder);
                String lastModified = series.lastModified;
                if (lastModified == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindText(12, lastModified);
                }
                // The flags become 1 or 0 as in the movie case, filling the last two of the
                // fourteen placeholders.
                sqlStatement.bindLong(13, series.isFavorite() ? 1L : 0L);
                sqlStatement.bindLong(14, series.isWatched() ? 1L : 0L);
                return;
            default:
                // Reached for any kind other than 0 to 9, so the entity must be a WatchHistory
                // here or the cast throws.
                WatchHistory watchHistory = (WatchHistory) entity;
                // Slot 1 is wrapped in nullif(?, 0) in the query, so an entry whose id is 0 is
                // inserted with a NULL id.
                sqlStatement.bindLong(1, watchHistory.getId());
                if (watchHistory.getContentId() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindText(2, watchHistory.getContentId());
                }
                if (watchHistory.getTitle() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, watchHistory.getTitle());
                }
                if (watchHistory.getCategoryId() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, watchHistory.getCategoryId());
                }
                if (watchHistory.getBackdrop() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, watchHistory.getBackdrop());
                }
                if (watchHistory.getIcon() == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, watchHistory.getIcon());
                }
                if (watchHistory.getRating() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindText(7, watchHistory.getRating());
                }
                if (watchHistory.getGenre() == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindText(8, watchHistory.getGenre());
                }
                if (watchHistory.getContentType() == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindText(9, watchHistory.getContentType());
                }
                // The three progress numbers are bound unconditionally at indices 10 to 12,
                // between contentType and the episode fields.
                sqlStatement.bindLong(10, watchHistory.getWatchPercent());
                sqlStatement.bindLong(11, watchHistory.getContentPosition());
                sqlStatement.bindLong(12, watchHistory.getLastWatchedTimestamp());
                if (watchHistory.getLastEpisodeId() == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindText(13, watchHistory.getLastEpisodeId());
                }
                if (watchHistory.getSeasonId() == null) {
                    sqlStatement.bindNull(14);
                } else {
                    sqlStatement.bindText(14, watchHistory.getSeasonId());
                }
                // episodeNum is bound as text rather than a number. As the fifteenth and last
                // column, both branches return.
                if (watchHistory.getEpisodeNum() == null) {
                    sqlStatement.bindNull(15);
                    return;
                } else {
                    sqlStatement.bindText(15, watchHistory.getEpisodeNum());
                    return;
                }
        }
    }

    /**
     * Returns the statement text for kind, with one placeholder per column that bind fills. Every
     * query uses INSERT OR REPLACE: when a new row conflicts with an existing one on a unique or
     * primary key, SQLite deletes the old row and inserts the new one.
     */
    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // nullif(?, 0) yields NULL when the bound id equals 0 and the id otherwise, so 0
                // becomes NULL while 42 stays 42.
                return "INSERT OR REPLACE INTO `epg_program_table` (`id`,`channelId`,`title`,`description`,`startTimestamp`,`stopTimestamp`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 1:
                // No nullif wrapper here: the first column is the text episode id, stored exactly
                // as bound.
                return "INSERT OR REPLACE INTO `episode_watch_history_table` (`episodeId`,`seriesId`,`seasonId`,`watchPercent`,`contentPosition`,`lastWatchedTimestamp`) VALUES (?,?,?,?,?,?)";
            case 2:
                // The same nullif(?, 0) wrapping as the EPG query, applied to the numeric settings
                // id.
                return "INSERT OR REPLACE INTO `item_settings_table` (`id`,`itemId`,`itemGroup`,`itemType`,`itemValue`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `liveCat_table` (`id`,`categoryName`,`viewOrder`,`isLocked`,`parent`,`categoryIcon`) VALUES (?,?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `live_table` (`channelId`,`streamDisplayName`,`categoryId`,`streamIcon`,`viewOrder`,`tvArchive`,`hasEPG`,`streamUrl`,`epgChannelId`,`isFavorite`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `live_stream_history_table` (`channelId`,`streamDisplayName`,`categoryId`,`streamIcon`,`viewOrder`,`tvArchive`,`hasEPG`,`streamUrl`,`lastOpenedTimestamp`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `movie_Cat_table` (`catId`,`catName`,`isLocked`,`catOrder`,`parentId`,`categoryIcon`) VALUES (?,?,?,?,?,?)";
            case 7:
                // The last two columns are named favorite and watched, while bind reads them
                // through isFavorite() and isWatched().
                return "INSERT OR REPLACE INTO `movie_table` (`id`,`title`,`categoryId`,`icon`,`viewOrder`,`rating`,`streamUrl`,`containerExtension`,`added`,`favorite`,`watched`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `seriesCat_table` (`catId`,`catName`,`isLocked`,`catOrder`,`parentId`,`categoryIcon`) VALUES (?,?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `series_table` (`id`,`title`,`icon`,`categoryId`,`genre`,`plot`,`cast`,`rating`,`director`,`releaseDate`,`viewOrder`,`lastModified`,`favorite`,`watched`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Fifteen columns, the most of any query, with the id slot wrapped in nullif as in
                // the EPG and item settings queries.
                return "INSERT OR REPLACE INTO `watch_history_table` (`id`,`contentId`,`title`,`categoryId`,`backdrop`,`icon`,`rating`,`genre`,`contentType`,`watchPercent`,`contentPosition`,`lastWatchedTimestamp`,`lastEpisodeId`,`seasonId`,`episodeNum`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }
}
