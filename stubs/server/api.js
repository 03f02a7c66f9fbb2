// Stands in for the app's own REST back end (ApiClient.BASE_URL_BACKEND, mounted at /api/): the
// Retrofit interfaces ApiInterface, COPService, TokenRefreshService, VideoApiService, NewsApiService,
// NotificationService, AJCCWebService, SpecialityAPI, CmsApiService, BannerApiService,
// IOToxicityService, ClinicalTrialsApiService and the relative paths of NCCNOAService.
// Every answer is computed from the request against the Store (seed/api/*.json plus what requests
// wrote), in the JSON shapes the app's response models read.
const fs = require('fs');
const path = require('path');
const express = require('express');
const { stamp } = require('./store');

// The specialities are the rows of the Parse class CancerSpecialistTypes, whose ids the app stores
// in UserCancerSpecialist pointers.
const SPECIALITIES = JSON.parse(fs.readFileSync(path.join(__dirname, 'seed', 'parse', 'CancerSpecialistTypes.json'), 'utf8'));

const OK = 'Success';

function ok(res, data, extra = {}) {
  res.json({ status: 1, statusCode: 200, message: OK, ...extra, data });
}

function fail(res, code, message) {
  res.status(code).json({ status: 0, statusCode: code, message, error: message });
}

// Query string, form fields and JSON body merged; later sources win.
function params(req) {
  const b = req.body && typeof req.body === 'object' && !Buffer.isBuffer(req.body) ? req.body : {};
  return { ...req.query, ...b };
}

function int(v, d) {
  const n = parseInt(v, 10);
  return Number.isFinite(n) ? n : d;
}

// Who is asking, as the filters of lists, banners and notifications see it.
function audience(p) {
  const specs = [];
  for (const [k, v] of Object.entries(p)) {
    if (/^speciali/i.test(k) && k !== 'speciality_id' && k !== 'specialityId') specs.push(...[].concat(v));
  }
  return {
    country: p.country_object_id || p.countryObjectId || p.countryId || '',
    profession: p.profession || '',
    job: p.jobdescription || '',
    hcp: p.hcpStatus ?? p.hcp_validation,
    specs: specs.map(String),
  };
}

// A row's optional "audience" block limits who sees it: an empty or missing list means everyone.
function visible(row, a) {
  const f = row.audience || {};
  const miss = (list, v) => Array.isArray(list) && list.length && v && !list.includes(v);
  if (miss(f.countries, a.country) || miss(f.professions, a.profession) || miss(f.jobdescriptions, a.job)) return false;
  if (Array.isArray(f.specialities) && f.specialities.length && a.specs.length && !a.specs.some((s) => f.specialities.includes(s))) return false;
  if (f.hcp_only && String(a.hcp) !== '1') return false;
  return true;
}

function strip(row) {
  const { audience: _a, ...rest } = row;
  return rest;
}

// Laravel-style page, as the news and comment models read it.
function page(rows, pageNo, perPage, path) {
  const per = Math.max(1, perPage || 10);
  const last = Math.max(1, Math.ceil(rows.length / per));
  const cur = Math.max(1, pageNo || 1);
  const slice = rows.slice((cur - 1) * per, cur * per);
  const from = slice.length ? (cur - 1) * per + 1 : 0;
  return {
    current_page: cur,
    data: slice,
    first_page_url: `${path}?page=1`,
    from,
    last_page: last,
    last_page_url: `${path}?page=${last}`,
    next_page_url: cur < last ? `${path}?page=${cur + 1}` : null,
    path,
    per_page: String(per),
    prev_page_url: cur > 1 ? `${path}?page=${cur - 1}` : null,
    to: slice.length ? from + slice.length - 1 : 0,
    total: rows.length,
  };
}

// The same page with the rows under "content", as the video models read it.
function contentPage(rows, pageNo, perPage, path) {
  const p = page(rows, pageNo, perPage, path);
  return { ...p, content: p.data, lastPage: p.last_page, currentPage: p.current_page, pageCount: p.last_page };
}

// numeric compares the key's values as numbers (the rows hold counts as strings).
function sortBy(rows, key, dir, numeric) {
  const k = key || 'id';
  const sign = String(dir || 'desc').toLowerCase() === 'asc' ? 1 : -1;
  const v = (r) => (numeric ? Number(r[k]) : r[k]);
  return [...rows].sort((a, b) => (v(a) > v(b) ? sign : v(a) < v(b) ? -sign : 0));
}

function today(s) {
  return String(s || '').slice(0, 10) === stamp().slice(0, 10);
}

function sameId(a, b) {
  return String(a) === String(b);
}

module.exports = function api(store) {
  const r = express.Router();

  // ---- Customer (sign-up hook of the back end) ----
  r.post('/customer', (req, res) => {
    const p = params(req);
    const uid = p.user_object_id || p.userObjectId || p.user_id;
    if (!uid) return fail(res, 422, 'user_object_id is required');
    const row = {
      user_object_id: uid,
      first_name: p.first_name ?? p.firstName ?? '',
      last_name: p.last_name ?? p.lastName ?? '',
      username: p.username ?? '',
      email: p.email ?? '',
      profession: p.profession ?? '',
      country: p.country ?? '',
      state: p.state ?? '',
      hcp_validation_code: p.hcpValidationCode ?? p.hcp_validation_code ?? '',
      access_code: p.accessCode ?? p.access_code ?? '',
    };
    const found = store.find('customers', (c) => c.user_object_id === uid);
    const saved = found ? store.update('customers', (c) => c.user_object_id === uid, row)[0] : store.insert('customers', row);
    ok(res, saved, { message: found ? 'Customer updated' : 'Customer created' });
  });

  // ---- News ----
  const newsRow = (n, uid) => {
    const mine = (c) => sameId(c.news_id, n.id) && c.user_object_id === uid;
    return {
      ...strip(n),
      comment_count: store.filter('news_comments', (c) => sameId(c.news_id, n.id) && !c.inappropriate).length,
      vote_count: (n.vote_count || 0) + store.filter('news_votes', (v) => sameId(v.news_id, n.id)).length,
      share_count: (n.share_count || 0) + store.filter('news_shares', (v) => sameId(v.news_id, n.id)).length,
      open_count: (n.open_count || 0) + store.filter('news_reads', (v) => sameId(v.news_id, n.id)).length,
      votedornot: uid && store.find('news_votes', mine) ? 1 : 0,
      shareornot: uid && store.find('news_shares', mine) ? 1 : 0,
      readornot: uid && store.find('news_reads', mine) ? 1 : 0,
    };
  };
  const newsList = (p) => {
    const uid = p.user_object_id;
    let rows = store.all('news').filter((n) => n.status !== 0);
    if (p.type !== undefined && p.type !== '' && Number(p.type) !== 0) rows = rows.filter((n) => sameId(n.type, p.type));
    if (p.speciality_id) {
      const ids = String(p.speciality_id).split(',').filter(Boolean);
      rows = rows.filter((n) => ids.includes(String(n.speciality_id)) || (Number(p.isGeneralNewsRequired) === 1 && !n.speciality_id));
    }
    return sortBy(rows, p.order_by || 'publication_date', p.order).map((n) => newsRow(n, uid));
  };
  const readUnread = (uid) => {
    const all = store.all('news');
    const read = all.filter((n) => store.find('news_reads', (v) => sameId(v.news_id, n.id) && v.user_object_id === uid)).length;
    return { read_count: read, unread_count: all.length - read };
  };

  r.get('/news', (req, res) => {
    const p = params(req);
    const rows = newsList(p);
    res.json({ status: 1, message: OK, read_unread: readUnread(p.user_object_id), data: page(rows, int(p.page, 1), int(p.per_page, 10), `${req.baseUrl}/news`) });
  });

  r.get('/news/v2', (req, res) => {
    const p = params(req);
    const rows = newsList(p);
    const per = int(p.per_page, 10);
    const pg = int(p.page, 1);
    const settings = store.all('settings');
    ok(res, {
      conference_news: page(rows.filter((n) => n.is_conference_news === 1), pg, per, `${req.baseUrl}/news/v2`),
      general_news: page(rows.filter((n) => n.is_conference_news !== 1), pg, per, `${req.baseUrl}/news/v2`),
    }, { is_general_tab_first: !!settings.is_general_tab_first });
  });

  r.get('/news/detail', (req, res) => {
    const p = params(req);
    const n = store.find('news', (x) => sameId(x.id, p.news_id));
    if (!n) return res.json({ status: 0, message: 'News not found', data: [] });
    ok(res, [newsRow(n, p.user_object_id)]);
  });

  const newsAction = (coll, message) => (req, res) => {
    const p = params(req);
    if (!store.find('news', (x) => sameId(x.id, p.news_id))) return fail(res, 404, 'News not found');
    const key = (v) => sameId(v.news_id, p.news_id) && v.user_object_id === p.user_object_id;
    const row = store.find(coll, key) || store.insert(coll, { news_id: String(p.news_id), user_object_id: p.user_object_id, customer_id: 0, status: 1 });
    ok(res, row, { message });
  };
  r.post('/news/read', newsAction('news_reads', 'News marked as read'));
  r.post('/news/share', newsAction('news_shares', 'News shared'));

  r.post('/news/upvote', (req, res) => {
    const p = params(req);
    if (!store.find('news', (x) => sameId(x.id, p.news_id))) return fail(res, 404, 'News not found');
    const key = (v) => sameId(v.news_id, p.news_id) && v.user_object_id === p.user_object_id;
    if (Number(p.type) === 0) {
      store.remove('news_votes', key);
      return ok(res, { news_id: String(p.news_id), status: 0, id: 0, customer_id: 0 }, { message: 'Vote removed' });
    }
    const row = store.find('news_votes', key) || store.insert('news_votes', { news_id: String(p.news_id), user_object_id: p.user_object_id, customer_id: 0, status: 1, created_by: 0, updated_by: 0 });
    ok(res, row, { message: 'News upvoted' });
  });

  const commentRow = (c) => ({ ...c, customer_name: c.customer_name, customerName: c.customer_name, createdAt: c.created_at, newsId: c.news_id, parentId: c.parent_id });
  r.get('/news/comments', (req, res) => {
    const p = params(req);
    const rows = sortBy(store.filter('news_comments', (c) => sameId(c.news_id, p.news_id) && !c.inappropriate), 'id', 'desc').map(commentRow);
    ok(res, page(rows, int(p.page, 1), 10, `${req.baseUrl}/news/comments`));
  });

  r.post('/news/comments', (req, res) => {
    const p = params(req);
    if (!p.comment || !String(p.comment).trim()) return fail(res, 422, 'The comment field is required.');
    if (!store.find('news', (x) => sameId(x.id, p.news_id))) return fail(res, 404, 'News not found');
    const customer = store.find('customers', (c) => c.user_object_id === p.user_object_id);
    const row = store.insert('news_comments', {
      news_id: String(p.news_id),
      parent_id: p.parent_id ?? null,
      comment: String(p.comment),
      user_object_id: p.user_object_id,
      customer_name: customer ? `${customer.first_name} ${customer.last_name}`.trim() : 'You',
      status: 1,
    });
    ok(res, commentRow(row), { message: 'Your comment has been posted.' });
  });

  r.post('/news/comment/inappropriate', (req, res) => {
    const p = params(req);
    const rows = store.update('news_comments', (c) => sameId(c.id, p.news_comments_id), { inappropriate: 1, reported_by: p.user_object_id });
    if (!rows.length) return fail(res, 404, 'Comment not found');
    ok(res, { news_comments_id: int(p.news_comments_id), user_object_id: p.user_object_id, status: 1 }, { message: 'Thank you, the comment has been reported.' });
  });

  r.get('/news/unreadcount', (req, res) => {
    const p = params(req);
    const ru = readUnread(p.user_object_id);
    ok(res, { added_today_count: store.filter('news', (n) => today(n.publication_date)).length, unread_count: ru.unread_count, read_count: ru.read_count });
  });

  // ---- US drugs ----
  // Rows are kept in the shape UsDrugDataParser reads; a row with "deleted": true is listed by id
  // in deleted_drugs once it changed after the given time.
  const usDrug = ({ oneClickButton, updated_at, content_url, deleted, ...d }) => d;
  const usChanged = (since) => (d) => (Date.parse(`${d.updated_at}Z`) / 1000 || 0) > since;
  r.get('/get-all-drugs', (req, res) => ok(res, { added_updated_drugs: store.filter('us_drugs', (d) => !d.deleted).map(usDrug), deleted_drugs: [] }, { last_update: Math.floor(Date.now() / 1000) }));

  r.get('/get-updated-drug-list/:last_update', (req, res) => {
    const rows = store.filter('us_drugs', usChanged(int(req.params.last_update, 0)));
    ok(res, { added_updated_drugs: rows.filter((d) => !d.deleted).map(usDrug), deleted_drugs: rows.filter((d) => d.deleted).map((d) => d.id) },
      { last_update: Math.floor(Date.now() / 1000) });
  });

  r.get('/get-drug-customdetails/:drugid', (req, res) => {
    const d = store.find('us_drugs', (x) => sameId(x.id, req.params.drugid));
    ok(res, { oneClickButton: d ? d.oneClickButton || [] : [] });
  });

  // Profile picture upload (ApiInterface.uploadImage); also answered on the aws-api stand-in.
  r.post('/stage/upload_profilepic.php', (req, res) => {
    const f = (req.files || [])[0];
    const name = `profile_${Date.now()}.png`;
    res.json({ msg: f ? 'Profile picture uploaded' : 'No image received', avatar_url: f ? `{SERVER}files/${name}` : '', error: f ? '' : 'image missing' });
  });

  // ---- Banners, splash, search, tools ----
  r.get('/bannerhomescreens', (req, res) => {
    const p = params(req);
    const a = audience(p);
    ok(res, sortBy(store.filter('home_banners', (b) => visible(b, a)), 'bannerOrder', p.order || 'asc').map(strip));
  });

  r.get('/bannerspeciality/inline-banners', (req, res) => {
    const p = params(req);
    const a = audience(p);
    const loc = p.banner_location;
    ok(res, store.filter('inline_banners', (b) => visible(b, a) && (loc === undefined || sameId(b.banner_location, loc))).map(strip));
  });

  r.get('/bannerspeciality', (req, res) => {
    const p = params(req);
    const a = audience(p);
    const b = store.find('speciality_banners', (x) => visible(x, a) && sameId(x.banner_location, p.banner_location));
    // No banner: an error status, so the app's banner model stays null (its "no banner" case).
    if (!b) return fail(res, 404, 'No banner for this location');
    ok(res, strip(b));
  });

  r.get('/splashscreen', (req, res) => ok(res, store.filter('splash_screens', (s) => visible(s, audience(params(req)))).map(strip)));
  r.get('/sponsoredsearch', (req, res) => ok(res, store.filter('sponsored_search', (s) => visible(s, audience(params(req)))).map(strip)));
  r.get('/mostusefultool', (req, res) => ok(res, { mostusefultools: store.filter('useful_tools', (s) => visible(s, audience(params(req)))).map(strip) }));
  r.post('/toxicitylabel', (req, res) => ok(res, store.filter('toxicity_labels', (s) => visible(s, audience(params(req)))).map(strip)));
  r.post('/programmaticad', (req, res) => {
    const p = params(req);
    ok(res, store.filter('programmatic_ads', (s) => visible(s, audience(p))).map(strip));
  });

  // ---- CMS ----
  const cmsFor = (p) => store.filter('cms', (c) => visible(c, audience(p)));
  const after = (row, since) => !since || String(row.updated_at) > String(since);

  r.get('/cmsdata', (req, res) => {
    const p = params(req);
    const item = store.find('cms', (c) => sameId(c.id, p.id));
    if (!item) return res.json({ status: 0, message: 'Not found', lastSyncTime: stamp(), data: [] });
    const rows = [item, ...(p.includecollection ? store.filter('cms', (c) => sameId(c.parentid, item.id)) : [])];
    ok(res, rows.map(strip), { lastSyncTime: stamp() });
  });

  r.get('/cms', (req, res) => {
    const p = params(req);
    ok(res, cmsFor(p).filter((c) => after(c, p.lastSyncTime) && !c.deleted_at).map(strip), { lastSyncTime: stamp() });
  });

  const cmsV2 = (req, res) => {
    const p = params(req);
    const rows = cmsFor(p).filter((c) => after(c, p.lastSyncTime));
    ok(res, { active: rows.filter((c) => !c.deleted_at).map(strip), inActive: rows.filter((c) => c.deleted_at).map((c) => String(c.id)) }, { lastSyncTime: stamp() });
  };
  r.get('/cms/:version', cmsV2);

  // ---- Audio and video ----
  const videoRow = (v, uid) => {
    const comments = store.filter('video_comments', (c) => sameId(c.audioVideoStreamingId, v.id));
    const ratings = comments.map((c) => Number(c.rating)).filter((x) => x > 0);
    const votes = store.filter('video_votes', (x) => sameId(x.id_video, v.id));
    return {
      ...strip(v),
      rating: ratings.length ? (ratings.reduce((s, x) => s + x, 0) / ratings.length).toFixed(1) : v.rating || '0',
      // The app tracks "0" when a video is opened or played (1 close, 2 pause).
      views: String(Number(v.views || 0) + store.filter('video_tracking', (t) => sameId(t.video_id, v.id) && String(t.type) === '0').length),
      audioVideoCommentsCount: String(comments.filter((c) => c.comment).length),
      audioVideoUpvoteCount: String(votes.length),
      audioVideoUpvote: uid && votes.some((x) => x.userObjectId === uid) ? 1 : 0,
      alreadyRated: uid && comments.some((c) => c.userObjectId === uid && Number(c.rating) > 0) ? 1 : 0,
      alreadyCommented: uid && comments.some((c) => c.userObjectId === uid && c.comment) ? 1 : 0,
    };
  };
  const videosFor = (p) => {
    let rows = store.filter('videos', (v) => v.status !== 0 && visible(v, audience(p)));
    if (p.specialityId) {
      const ids = String(p.specialityId).split(',');
      rows = rows.filter((v) => !v.speciality_ids || v.speciality_ids.some((s) => ids.includes(s)));
    }
    if (p.searchString) {
      const s = String(p.searchString).toLowerCase();
      rows = rows.filter((v) => `${v.title} ${v.description}`.toLowerCase().includes(s));
    }
    if (p.hcp_validation !== undefined && Number(p.hcp_validation) !== 1) rows = rows.filter((v) => !v.isHCPValidation);
    const order = { 1: ['views', 'desc'], latest: ['publishDate', 'desc'], oldest: ['publishDate', 'asc'], views: ['views', 'desc'], rating: ['rating', 'desc'] }[String(p.orderBy || 'latest').toLowerCase()] || ['publishDate', 'desc'];
    // Sorted on the views and rating that the rows report (tracked opens included), as numbers.
    return sortBy(rows.map((v) => videoRow(v, p.userObjectId)), order[0], order[1], order[0] !== 'publishDate');
  };

  r.get('/audioVideoStreaming', (req, res) => {
    const p = params(req);
    const rows = videosFor(p);
    ok(res, contentPage(rows, int(p.page, 1), int(p.pageSize, 10), `${req.baseUrl}/audioVideoStreaming`));
  });

  r.get('/audioVideoStreaming/unreadcount', (req, res) => {
    const p = params(req);
    const rows = videosFor(p);
    const seen = new Set(store.filter('video_tracking', (t) => t.userObjectId === p.user_object_id).map((t) => String(t.video_id)));
    ok(res, { added_today_count: rows.filter((v) => today(v.publishDate)).length, unread_count: rows.filter((v) => !seen.has(String(v.id))).length });
  });

  r.get('/audioVideoStreamingDetail', (req, res) => {
    const p = params(req);
    const v = store.find('videos', (x) => sameId(x.id, p.id));
    if (!v) return res.json({ status: 0, message: 'Video not found', data: null });
    ok(res, videoRow(v, p.userObjectId));
  });

  r.get('/audioVideoStreamingRelatedItems', (req, res) => {
    const p = params(req);
    const v = store.find('videos', (x) => sameId(x.id, p.id));
    // The request names no user: a video for validated professionals is left out.
    const rows = store.filter('videos', (x) => v && !sameId(x.id, v.id) && x.status !== 0 && !x.isHCPValidation && x.specialityType === v.specialityType).map((x) => videoRow(x));
    ok(res, contentPage(rows, int(p.page, 1), int(p.pageSize, 10), `${req.baseUrl}/audioVideoStreamingRelatedItems`));
  });

  r.post('/audioVideoStreaming/ratingComment', (req, res) => {
    const p = params(req);
    const v = store.find('videos', (x) => sameId(x.id, p.audio_video_streaming_id));
    if (!v) return fail(res, 404, 'Video not found');
    if (!p.comment && !Number(p.rating)) return fail(res, 422, 'A comment or a rating is required.');
    const customer = store.find('customers', (c) => c.user_object_id === p.userObjectId);
    const row = store.insert('video_comments', {
      audioVideoStreamingId: v.id,
      comment: p.comment || '',
      rating: String(p.rating || '0'),
      userObjectId: p.userObjectId,
      customer_id: 0,
      customerName: customer ? `${customer.first_name} ${customer.last_name}`.trim() : 'You',
      status: 1,
    });
    ok(res, { comment_id: row.id, rating_id: row.id, comment: row.comment, rating: row.rating, id: row.id }, { message: 'Thank you for your feedback.' });
  });

  r.get('/audioVideoStreaming/comments', (req, res) => {
    const p = params(req);
    const rows = sortBy(store.filter('video_comments', (c) => sameId(c.audioVideoStreamingId, p.id) && c.comment), 'id', 'desc');
    ok(res, contentPage(rows, int(p.page, 1), int(p.pageSize, 10), `${req.baseUrl}/audioVideoStreaming/comments`));
  });

  r.post('/audioVideoStreaming/upVote', (req, res) => {
    const p = params(req);
    if (!store.find('videos', (x) => sameId(x.id, p.audio_video_streaming_id))) return fail(res, 404, 'Video not found');
    const key = (x) => sameId(x.id_video, p.audio_video_streaming_id) && x.userObjectId === p.userObjectId;
    if (Number(p.upvote) === 1) {
      if (!store.find('video_votes', key)) store.insert('video_votes', { id_video: int(p.audio_video_streaming_id), userObjectId: p.userObjectId });
    } else store.remove('video_votes', key);
    res.json({ status: 1, message: Number(p.upvote) === 1 ? 'Upvoted' : 'Upvote removed' });
  });

  r.post('/audioVideoStreamingTracking', (req, res) => {
    const p = params(req);
    store.insert('video_tracking', { video_id: int(p.id), type: p.type || '', userObjectId: p.userObjectId || '' });
    res.json({ status: 1, message: 'Tracked' });
  });

  // ---- Signup lists ----
  r.get('/getspeciality', (req, res) => {
    const c = req.query.country_object_id;
    ok(res, SPECIALITIES.filter((s) => !s.countries || !c || s.countries.includes(c)).map((s) => ({ name: s.name, object_id: s.objectId })));
  });

  r.get('/getprofession', (req, res) => {
    const c = req.query.country_object_id;
    ok(res, store.filter('professions', (s) => !s.countries || !c || s.countries.includes(c)).map((s) => ({ objectId: s.objectId, profession: s.profession })));
  });

  // ---- Notifications ----
  const notifFor = (p) => sortBy(store.filter('notifications', (n) => visible(n, audience(p))), 'created_at', 'desc').map((n) => {
    const read = store.find('notification_reads', (x) => x.uid === n.uid && x.userId === p.userId);
    return { ...strip(n), read_status: read ? read.readStatus : 0, isNew: read ? 0 : 1 };
  });

  r.post('/notifications', (req, res) => {
    const p = params(req);
    const rows = notifFor(p);
    const pg = page(rows, int(p.page, 1), int(p.per_page, 10), '');
    ok(res, {
      notification: pg.data,
      pageCount: pg.last_page,
      recordsTotal: rows.length,
      newNotificationCount: rows.filter((n) => n.isNew).length,
      earlierNotificationCount: rows.filter((n) => !n.isNew).length,
    });
  });

  r.post('/notification-count', (req, res) => ok(res, { unreadCount: notifFor(params(req)).filter((n) => !n.read_status).length }));

  r.post('/notification-read', (req, res) => {
    const p = params(req);
    const uids = p.uId === 'all' ? store.all('notifications').map((n) => n.uid) : [p.uId];
    for (const uid of uids) {
      const key = (x) => x.uid === uid && x.userId === p.userId;
      if (store.find('notification_reads', key)) store.update('notification_reads', key, { readStatus: int(p.readStatus, 1) });
      else store.insert('notification_reads', { uid, userId: p.userId, readStatus: int(p.readStatus, 1) });
    }
    ok(res, null, { message: 'Notification status updated' });
  });

  // ---- Clinical trials list ----
  r.post('/clinical-trials', (req, res) => {
    const p = params(req);
    const a = audience(p);
    const settings = store.all('settings');
    ok(res, { feature: { label: settings.clinical_trials_label || 'Clinical trials' }, trial_list: store.filter('clinical_trials', (t) => visible(t, a)).map(strip) });
  });

  // ---- AJCC staging ----
  const ajcc = () => store.all('ajcc');
  r.post('/ajcc-list', (req, res) => ok(res, ajcc().map((v) => ({
    version: v.version,
    disease_list: v.diseases.map((d) => ({ ajcc_version: String(v.version), disease_code: d.disease_code, disease_name: d.disease_name })),
  }))));

  r.get('/ajcc-all-disease', (req, res) => {
    const since = req.query.lastSyncTime;
    ok(res, {
      ajcc_details: ajcc().map((v) => ({
        version: v.version,
        version_details: v.diseases.filter((d) => after(d, since)).map((d) => ({ disease_ajcc_version: String(v.version), disease_code: d.disease_code, disease_name: d.disease_name, detail: d.detail })),
      })),
      last_sync_time: stamp(),
      deleted_disease: [],
    });
  });

  r.post('/ajcc-disease', (req, res) => {
    const p = params(req);
    const v = ajcc().find((x) => sameId(x.version, p.version)) || ajcc()[0];
    const d = v && v.diseases.find((x) => x.disease_code === p.id);
    if (!d) return fail(res, 404, 'Disease not found');
    ok(res, { disease_code: d.disease_code, disease_name: d.disease_name, detail: d.detail });
  });

  // ---- NCCN (relative paths of NCCNOAService) ----
  r.get('/getnccn-disease', (req, res) => ok(res, store.all('nccn_diseases')));
  r.get('/getnccn-agent', (req, res) => ok(res, store.all('nccn_agents')));

  r.post('/config-url', (req, res) => {
    const nccn = '{SERVER}ext/www.nccn.org/webservices/Products/api/';
    const s = store.all('settings');
    ok(res, {
      nccn: {
        'nccn-agent': `${nccn}Templates/GetTemplatesByAgent?accessKey={accessKey}&versionKey={versionKey}`,
        'nccn-agent-disease': `${nccn}Templates/GetTemplatesByDiseaseAndAgent?accessKey={accessKey}&versionKey={versionKey}&diseaseId={DiseaseId}`,
        'nccn-disease': `${nccn}Templates/GetTemplatesByDisease?accessKey={accessKey}&diseaseId={DiseaseId}`,
      },
      news: { is_general_tab_first: !!s.is_general_tab_first },
      'terms-conditions': { 'file-url': '{SERVER}files/terms-conditions.pdf', 'last-updated': s.documents_updated },
      'privacy-policy': { 'file-url': '{SERVER}files/privacy-policy.pdf', 'last-updated': s.documents_updated },
      'feature-config': { active: s.active_features || [] },
    });
  });

  r.post('/nccn-templateV1', (req, res) => {
    const p = params(req);
    const t = store.find('nccn_templates', (x) => x.TemplateId === p.template_id);
    if (!t) return fail(res, 404, 'Template not found');
    ok(res, {
      template_id: t.TemplateId,
      title: t.RegimenTitle,
      last_updated: t.PublishedDate,
      item: t.details || [],
      customlinks: store.filter('nccn_custom_links', (l) => l.template_id === t.TemplateId && visible(l, audience(p))).map(strip),
    });
  });

  // ---- COP (community of practice) ----
  require('./cop')(r, store, { ok, fail, params, int, page, sortBy });

  return r;
};

module.exports.helpers = { ok, fail, params, int, page, sortBy, audience, visible, strip, sameId };
