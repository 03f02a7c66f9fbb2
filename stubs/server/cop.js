// Stands in for the community-of-practice part of the app's REST back end (COPService and
// TokenRefreshService under /api/cop/): questions, answers, replies, votes, bookmarks, tags,
// reports, surveys and the member's COP notifications, kept in the Store.
// A member is known by the copftoken header, which cop/getformtoken hands out as "cop.<userId>".
const crypto = require('crypto');

const OKMSG = 'Success';

module.exports = function cop(r, store, { ok, fail, params, int, page, sortBy }) {
  const uidOf = (req) => {
    const t = String(req.get('copftoken') || '');
    return t.startsWith('cop.') ? t.slice(4) : '';
  };
  // Routes that need the token answer 401, which makes the app refresh it through getformtoken.
  const member = (req, res) => {
    const u = uidOf(req);
    if (!u) fail(res, 401, 'Invalid or missing copftoken');
    return u;
  };
  const newUid = () => crypto.randomBytes(6).toString('hex');
  const person = (userId) => {
    const c = store.find('customers', (x) => x.user_object_id === userId) || {};
    const name = `${c.first_name || ''} ${c.last_name || ''}`.trim();
    return {
      user_id: userId,
      user_name: name || 'Member',
      profile_url: c.profile_url || null,
      user_profession: c.profession || null,
      user_state: c.state || null,
      user_country_name: c.country_name || null,
      user_state_code: c.state || null,
    };
  };
  const anon = (row, out) => (row.is_anonymous ? { ...out, user_name: 'Anonymous', profile_url: null } : out);
  const media = (req) => (req.files || []).map((f) => {
    const uid = newUid();
    const name = `cop_${uid}${(f.originalname || '').match(/\.\w+$/)?.[0] || '.png'}`;
    require('./files').saveUpload(name, f.buffer);
    return { uid, url: `{SERVER}files/${name}`, type: (f.mimetype || 'image/png').split('/')[0] };
  });
  const votes = (uid, userId) => {
    const v = store.filter('cop_votes', (x) => x.uId === uid);
    const mine = v.find((x) => x.userId === userId);
    return {
      upvote_count: v.filter((x) => String(x.vote) === '1').length,
      downvote_count: v.filter((x) => String(x.vote) === '0').length,
      user_upvote: !!mine && String(mine.vote) === '1',
      user_downvote: !!mine && String(mine.vote) === '0',
    };
  };
  const tagsOf = (ids) => store.filter('cop_tags', (t) => (ids || []).includes(t.uid)).map((t) => ({ tag: t.tag, uid: t.uid }));
  const live = (q) => !q.deleted;
  const questionRow = (q, userId) => anon(q, {
    ...person(q.user_id),
    question_uid: q.question_uid,
    title: q.title,
    description: q.description,
    created_at: q.created_at,
    is_important: q.is_important || 0,
    is_anonymous: q.is_anonymous || 0,
    is_closed: q.is_closed || 0,
    is_bookmarked: store.find('cop_bookmarks', (b) => b.userId === userId && b.question_uid === q.question_uid) ? 1 : 0,
    answer_count: store.filter('cop_answers', (a) => a.question_uid === q.question_uid && live(a)).length,
    tag: tagsOf(q.tag),
    media: q.media || [],
    views: q.views || 0,
    ...votes(q.question_uid, userId),
  });
  const replyRow = (x, userId) => anon(x, {
    ...person(x.user_id),
    reply_uid: x.reply_uid,
    description: x.description,
    created_at: x.created_at,
    media: x.media || [],
    is_important: x.is_important || 0,
    is_anonymous: x.is_anonymous || 0,
    ...votes(x.reply_uid, userId),
  });
  const answerRow = (a, userId) => {
    const replies = store.filter('cop_replies', (x) => x.answer_uid === a.answer_uid && live(x));
    return anon(a, {
      ...person(a.user_id),
      answer_uid: a.answer_uid,
      description: a.description,
      created_at: a.created_at,
      media: a.media || [],
      is_important: a.is_important || 0,
      is_anonymous: a.is_anonymous || 0,
      reply: replies.map((x) => replyRow(x, userId)),
      reply_count: replies.length,
      ...votes(a.answer_uid, userId),
    });
  };
  const notify = (targetUserId, fromUserId, type, title, qid) => {
    if (!targetUserId || targetUserId === fromUserId) return;
    const who = person(fromUserId);
    store.insert('cop_notifications', { uid: newUid(), userId: targetUserId, notificationType: type, title, qid, user_name: who.user_name, profile_url: who.profile_url, read_status: 0 });
  };
  const flag = (v) => int(v, 0);
  const isPut = (p) => String(p._method || '').toUpperCase() === 'PUT' && p.uId;

  // Token, agreement and tags.
  r.post('/cop/getformtoken', (req, res) => {
    const p = params(req);
    if (!p.userId) return fail(res, 422, 'userId is required');
    res.json({ status: 1, message: OKMSG, data: `cop.${p.userId}` });
  });

  r.post('/cop/usercopstatus', (req, res) => {
    const u = member(req, res);
    if (!u) return;
    const a = store.find('cop_agreements', (x) => x.userId === u);
    ok(res, a ? a.accept : 0);
  });

  r.post('/cop/accept', (req, res) => {
    const u = member(req, res);
    if (!u) return;
    const accept = int(params(req).accept, 1);
    if (store.find('cop_agreements', (x) => x.userId === u)) store.update('cop_agreements', (x) => x.userId === u, { accept });
    else store.insert('cop_agreements', { userId: u, accept });
    ok(res, accept ? 'User agreement accepted' : 'User agreement declined');
  });

  r.post('/cop/list-tags', (req, res) => {
    const u = member(req, res);
    if (!u) return;
    const mine = (store.find('cop_user_tags', (x) => x.userId === u) || {}).tags || [];
    ok(res, store.all('cop_tags').map((t) => ({ tag: t.tag, uid: t.uid, selected: mine.includes(t.uid) })));
  });

  r.post('/cop/list-usertags', (req, res) => {
    const mine = (store.find('cop_user_tags', (x) => x.userId === params(req).userId) || {}).tags || [];
    ok(res, tagsOf(mine).map((t) => ({ ...t, selected: true })));
  });

  r.post('/cop/usertag', (req, res) => {
    const u = member(req, res);
    if (!u) return;
    const tags = [].concat(params(req).uTag || []).map(String);
    if (store.find('cop_user_tags', (x) => x.userId === u)) store.update('cop_user_tags', (x) => x.userId === u, { tags });
    else store.insert('cop_user_tags', { userId: u, tags });
    ok(res, tags, { message: 'Tags saved' });
  });

  // Questions.
  r.post('/cop/listquestions', (req, res) => {
    const p = params(req);
    let rows = store.filter('cop_questions', live);
    if (flag(p.filter_by_important) === 1) rows = rows.filter((q) => q.is_important);
    if (p.filter_by_startdate && p.filter_by_enddate) rows = rows.filter((q) => q.created_at >= p.filter_by_startdate && q.created_at <= p.filter_by_enddate);
    const tags = [].concat(p.filter_by_tag || []).map(String);
    if (tags.length) rows = rows.filter((q) => (q.tag || []).some((t) => tags.includes(t)));
    if (p.search_term) {
      const s = String(p.search_term).toLowerCase();
      rows = rows.filter((q) => `${q.title} ${q.description}`.toLowerCase().includes(s));
    }
    rows = sortBy(rows, 'created_at', flag(p.sort_by_post_time) === 1 ? 'asc' : 'desc');
    const pg = page(rows, int(p.page, 1), int(p.per_page, 10), '');
    ok(res, { questions: pg.data.map((q) => questionRow(q, p.userId)), recordsTotal: rows.length, pageCount: pg.last_page });
  });

  r.post('/cop/question', (req, res) => {
    const u = member(req, res);
    if (!u) return;
    const p = params(req);
    const fields = {
      title: p.qTitle,
      description: p.qDescription,
      is_important: flag(p.isImportant),
      is_anonymous: flag(p.isAnonymous),
      tag: [].concat(p['qTag[]'] || p.qTag || []).map(String),
    };
    if (isPut(p)) {
      const q = store.find('cop_questions', (x) => x.question_uid === p.uId && live(x));
      if (!q) return fail(res, 404, 'Question not found');
      if (q.user_id !== u) return fail(res, 403, 'Only the author can edit this question');
      store.update('cop_questions', (x) => x === q, { ...fields, media: [...(q.media || []), ...media(req)] });
      return ok(res, { questionId: q.question_uid }, { message: 'Question updated' });
    }
    if (!fields.title || !fields.description) return fail(res, 422, 'qTitle and qDescription are required');
    const q = store.insert('cop_questions', { question_uid: newUid(), user_id: u, country_id: p.countryId || '', ...fields, media: media(req), is_closed: 0, views: 0 });
    ok(res, { questionId: q.question_uid }, { message: 'Question posted' });
  });

  r.post('/cop/question-details', (req, res) => {
    const u = member(req, res);
    if (!u) return;
    const q = store.find('cop_questions', (x) => x.question_uid === params(req).qId && live(x));
    if (!q) return fail(res, 404, 'Question not found');
    ok(res, questionRow(q, u));
  });

  r.post('/cop/question-answer-details', (req, res) => {
    const u = member(req, res);
    if (!u) return;
    const rows = sortBy(store.filter('cop_answers', (a) => a.question_uid === params(req).qId && live(a)), 'created_at', 'asc').map((a) => ({ row: a, out: answerRow(a, u) }));
    ok(res, { answer: rows.filter((x) => x.row.user_id !== u).map((x) => x.out), yourAnswer: rows.filter((x) => x.row.user_id === u).map((x) => x.out) });
  });

  r.post('/cop/question/view', (req, res) => {
    const u = member(req, res);
    if (!u) return;
    const q = store.find('cop_questions', (x) => x.question_uid === params(req).uId);
    if (!q) return fail(res, 404, 'Question not found');
    store.update('cop_questions', (x) => x === q, { views: (q.views || 0) + 1 });
    ok(res, null, { message: 'Viewed' });
  });

  r.post('/cop/close-question', (req, res) => {
    const u = member(req, res);
    if (!u) return;
    const n = store.update('cop_questions', (x) => x.question_uid === params(req).uId && x.user_id === u, { is_closed: 1 }).length;
    if (!n) return fail(res, 404, 'Question not found');
    ok(res, null, { message: 'Question closed' });
  });

  // Answers (cop/answer) and replies (cop/comment).
  r.post('/cop/answer', (req, res) => {
    const u = member(req, res);
    if (!u) return;
    const p = params(req);
    const fields = { description: p.aDescription, is_important: flag(p.isImportant), is_anonymous: flag(p.isAnonymous) };
    if (isPut(p)) {
      const a = store.find('cop_answers', (x) => x.answer_uid === p.uId && x.user_id === u && live(x));
      if (!a) return fail(res, 404, 'Answer not found');
      store.update('cop_answers', (x) => x === a, { ...fields, media: [...(a.media || []), ...media(req)] });
      return ok(res, { answerId: a.answer_uid }, { message: 'Answer updated' });
    }
    const q = store.find('cop_questions', (x) => x.question_uid === p.qId && live(x));
    if (!q) return fail(res, 404, 'Question not found');
    if (q.is_closed) return fail(res, 409, 'This question is closed');
    const a = store.insert('cop_answers', { answer_uid: newUid(), question_uid: q.question_uid, user_id: u, ...fields, media: media(req) });
    notify(q.user_id, u, 'answer', `New answer on "${q.title}"`, q.question_uid);
    ok(res, { answerId: a.answer_uid }, { message: 'Answer posted' });
  });

  r.post('/cop/comment', (req, res) => {
    const u = member(req, res);
    if (!u) return;
    const p = params(req);
    const fields = { description: p.cDescription, is_important: flag(p.isImportant), is_anonymous: flag(p.isAnonymous) };
    if (isPut(p)) {
      const x = store.find('cop_replies', (y) => y.reply_uid === p.uId && y.user_id === u && live(y));
      if (!x) return fail(res, 404, 'Reply not found');
      store.update('cop_replies', (y) => y === x, { ...fields, media: [...(x.media || []), ...media(req)] });
      return ok(res, { commentId: x.reply_uid }, { message: 'Reply updated' });
    }
    const a = store.find('cop_answers', (x) => x.answer_uid === p.aId && live(x));
    if (!a) return fail(res, 404, 'Answer not found');
    const x = store.insert('cop_replies', { reply_uid: newUid(), answer_uid: a.answer_uid, user_id: u, ...fields, media: media(req) });
    notify(a.user_id, u, 'reply', 'New reply to your answer', a.question_uid);
    ok(res, { commentId: x.reply_uid }, { message: 'Reply posted' });
  });

  const del = (coll, key, what) => (req, res) => {
    const u = member(req, res);
    if (!u) return;
    const n = store.update(coll, (x) => x[key] === params(req).uId && x.user_id === u, { deleted: 1 }).length;
    if (!n) return fail(res, 404, `${what} not found`);
    ok(res, null, { message: `${what} deleted` });
  };
  r.post('/cop/delete-question', del('cop_questions', 'question_uid', 'Question'));
  r.post('/cop/delete-answer', del('cop_answers', 'answer_uid', 'Answer'));
  r.post('/cop/delete-comment', del('cop_replies', 'reply_uid', 'Reply'));

  r.post('/cop/delete-media', (req, res) => {
    const u = member(req, res);
    if (!u) return;
    const id = params(req).uId;
    let n = 0;
    for (const coll of ['cop_questions', 'cop_answers', 'cop_replies']) {
      for (const row of store.filter(coll, (x) => x.user_id === u && (x.media || []).some((m) => m.uid === id))) {
        store.update(coll, (x) => x === row, { media: row.media.filter((m) => m.uid !== id) });
        n++;
      }
    }
    if (!n) return fail(res, 404, 'Media not found');
    ok(res, null, { message: 'Media deleted' });
  });

  // Votes, bookmarks, reports, surveys.
  r.post('/cop/vote', (req, res) => {
    const u = member(req, res);
    if (!u) return;
    const p = params(req);
    const key = (x) => x.uId === p.uId && x.userId === u;
    const prev = store.find('cop_votes', key);
    if (prev && String(prev.vote) === String(p.vote)) store.remove('cop_votes', key);
    else if (prev) store.update('cop_votes', key, { vote: String(p.vote) });
    else store.insert('cop_votes', { uId: p.uId, userId: u, vote: String(p.vote), parentType: String(p.parentType) });
    const target = String(p.parentType) === '1' ? store.find('cop_questions', (x) => x.question_uid === p.uId)
      : String(p.parentType) === '2' ? store.find('cop_answers', (x) => x.answer_uid === p.uId) : store.find('cop_replies', (x) => x.reply_uid === p.uId);
    if (target && String(p.vote) === '1' && !prev) notify(target.user_id, u, 'vote', 'Someone upvoted your post', target.question_uid || '');
    ok(res, votes(p.uId, u), { message: 'Vote saved' });
  });

  r.post('/cop/question/bookmark', (req, res) => {
    const u = member(req, res);
    if (!u) return;
    const p = params(req);
    const key = (b) => b.userId === u && b.question_uid === p.uId;
    if (int(p.type, 1) === 1) {
      if (!store.find('cop_bookmarks', key)) store.insert('cop_bookmarks', { userId: u, question_uid: p.uId });
    } else store.remove('cop_bookmarks', key);
    ok(res, null, { message: int(p.type, 1) === 1 ? 'Bookmarked' : 'Bookmark removed' });
  });

  r.post('/cop/question/get-bookmark', (req, res) => {
    const u = member(req, res);
    if (!u) return;
    const ids = store.filter('cop_bookmarks', (b) => b.userId === u).map((b) => b.question_uid);
    const rows = store.filter('cop_questions', (q) => ids.includes(q.question_uid) && live(q)).map((q) => questionRow(q, u));
    ok(res, { questions: rows, recordsTotal: rows.length });
  });

  r.post('/cop/report', (req, res) => {
    const u = member(req, res);
    if (!u) return;
    const p = params(req);
    const row = store.insert('cop_reports', { reportId: newUid(), userId: u, uId: p.uId, entityType: int(p.entityType, 0) });
    ok(res, { reportId: row.reportId }, { message: 'Thank you, the post has been reported.' });
  });

  r.post('/cop/survey-question', (req, res) => {
    const u = member(req, res);
    if (!u) return;
    const p = params(req);
    store.insert('cop_surveys', { userId: p.userId || u, survey: p.survey || [] });
    ok(res, [], { message: 'Survey submitted' });
  });

  // The member's COP notifications and their settings.
  r.post('/cop/save-push-notification-token', (req, res) => {
    const p = params(req);
    const key = (x) => x.userId === p.userId;
    if (store.find('cop_push_tokens', key)) store.update('cop_push_tokens', key, { token: p.token });
    else store.insert('cop_push_tokens', { userId: p.userId, token: p.token });
    ok(res, null, { message: 'Token saved' });
  });

  r.post('/cop/user-notification-count', (req, res) => {
    let p = params(req);
    if (typeof req.body === 'string') {
      try { p = { ...p, ...JSON.parse(req.body) }; } catch { p = { ...p, ...Object.fromEntries(new URLSearchParams(req.body)) }; }
    }
    const userId = p.userId || uidOf(req);
    ok(res, { notification_count: store.filter('cop_notifications', (n) => n.userId === userId && !n.read_status && !n.cleared).length });
  });

  r.post('/cop/set-notify-all', (req, res) => {
    const u = member(req, res);
    if (!u) return;
    store.update('cop_notifications', (n) => n.userId === u, { cleared: 1 });
    ok(res, null, { message: 'Notification count cleared' });
  });

  r.post('/cop/user-notifications', (req, res) => {
    const u = member(req, res);
    if (!u) return;
    const p = params(req);
    const rows = sortBy(store.filter('cop_notifications', (n) => n.userId === u), 'created_at', 'desc')
      .map(({ userId, cleared, id, updated_at, ...n }) => n);
    const pg = page(rows, int(p.page, 1), int(p.per_page, 10), '');
    res.json({ status: 1, statusCode: 200, message: OKMSG, data: { notifications: pg.data, recordsTotal: rows.length, pageCount: pg.last_page } });
  });

  r.post('/cop/notification-read', (req, res) => {
    const u = member(req, res);
    if (!u) return;
    const p = params(req);
    const n = store.update('cop_notifications', (x) => x.userId === u && (x.uid === p.uId || p.uId === 'all'), { read_status: int(p.readStatus, 1) }).length;
    res.json({ status: n ? 1 : 0, statusCode: n ? 200 : 404, message: n ? 'Notification updated' : 'Notification not found' });
  });

  const PREFS = { commentNotification: 1, fullNotification: 1, newQuestionNotification: 1, replyNotification: 1, urgentNotifcation: 1, voteNotification: 1, optOutOfAlerts: false };
  r.post('/cop/list-user-notification-preference', (req, res) => {
    const u = member(req, res);
    if (!u) return;
    const { userId, id, created_at, updated_at, ...mine } = store.find('cop_notification_prefs', (x) => x.userId === u) || {};
    ok(res, { ...PREFS, ...mine });
  });

  r.post('/cop/user-notification-preference', (req, res) => {
    const u = member(req, res);
    if (!u) return;
    const p = params(req);
    const set = {};
    for (const k of Object.keys(PREFS)) if (p[k] !== undefined && k !== 'optOutOfAlerts') set[k] = int(p[k], 0);
    set.fullNotification = ['commentNotification', 'newQuestionNotification', 'replyNotification', 'urgentNotifcation', 'voteNotification'].every((k) => (set[k] ?? 1) === 1) ? 1 : 0;
    if (store.find('cop_notification_prefs', (x) => x.userId === u)) store.update('cop_notification_prefs', (x) => x.userId === u, set);
    else store.insert('cop_notification_prefs', { userId: u, ...set });
    ok(res, null, { message: 'Preferences saved' });
  });
};
